/*
 * Web screen opened after registration. It loads the page from UrlConstant and, in initView,
 * exposes AndroidInterface to that page. Back always opens MainActivity with back = false and
 * closes this screen. launch adds FLAG_ACTIVITY_NEW_TASK so any Context can start it.
 */
package com.welnonia.main.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import com.welnonia.main.R
import com.welnonia.fisher.ui.activity.MainActivity
import com.welnonia.main.constant.UrlConstant
import com.welnonia.main.web.AndroidInterface
import com.blankj.utilcode.util.ActivityUtils

import me.jessyan.autosize.internal.CancelAdapt

class NewUserRechargeActivity : BXTWebActivity(), CancelAdapt {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("注册成功")
    }

    override fun getUrl(): String {
        return UrlConstant.getNewUserRechargeUrl()
    }

    /**
     * super.onBackPressed is not called, so the default back handling never runs here.
     */
    override fun onBackPressed() {
        MainActivity.launch(back = false)
        ActivityUtils.finishActivity(this)
    }

    override fun initView() {
        super.initView()
        // Runs after super.initView so the base setup has finished before the object is added to
        // agentWeb.
        AndroidInterface.addJavaObject(agentWeb, this)
    }

    companion object {

        fun launch(context: Context) {
            val intent = Intent(context, NewUserRechargeActivity::class.java)
            // Android requires this flag when startActivity is called from a Context that is not
            // an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            // The slide animation is only applied below SDK 16 and only when an Activity started
            // the screen.
            if (Build.VERSION.SDK_INT < 16) {
                if (context is Activity) {
                    context.overridePendingTransition(
                        R.anim.push_left_in,
                        R.anim.push_left_out
                    )
                }
            }
        }

    }

}
