/*
 * Authorization screen opened by a developer app. It reads sdkVersion, appPackage, appId and state
 * from the intent and validates them. With valid values it shows both apps' icons, passes the
 * parameters to SignViewModel and starts login. Otherwise it sets the ILLEGAL_PARAMS result and
 * closes its task. Back key, toolbar close and the cancel button all call viewModel.cancelAuth.
 */
package com.welnonia.fisher.open

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.ActivitySignBinding
import com.welnonia.fisher.enums.EAuth
import com.welnonia.fisher.ext.loadImage
import com.welnonia.fisher.ui.viewmodel.SignViewModel
import com.blankj.utilcode.util.AppUtils
import com.lib.core.base.BaseToolbarActivity

class SignActivity : BaseToolbarActivity<ActivitySignBinding, SignViewModel>() {

    //开发者的 sdkVersion
    private var sdkVersion = 0

    //开发者 APP 包名
    private var appPackage: String? = ""

    //开发者 APPID
    private var appId: String? = ""

    //开发者唯一标识符
    private var state = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_sign)
        // The !! throws if the activity is started without any extras.
        val bundle = intent.extras!!
        sdkVersion = bundle.getInt("sdkVersion", 0)
        appPackage = bundle.getString("appPackage")
        appId = bundle.getString("appId")
        state = bundle.getString("state") ?: ""
        //判断包名和appid是否合法，sdkVersion不为0，
        if (!TextUtils.isEmpty(appPackage) && !TextUtils.isEmpty(appId) && sdkVersion != 0) {
            //加载本应用logo
            dataBinding.imgAppIcon.loadImage(
                resources.getDrawable(R.mipmap.logo), 0, 0, resources.getDimensionPixelSize(R.dimen.dimen_10), false
            )
            //加载开发者logo
            AppUtils.getAppIcon(appPackage)?.let {
                dataBinding.imgOtherAppIcon.loadImage(
                    it, 0, 0, resources.getDimensionPixelSize(R.dimen.dimen_10), false
                )
            }

            //取消授权
            dataBinding.btnAuthCancel.setOnClickListener {
                viewModel.cancelAuth()
            }
            //设置请求参数
            viewModel.setRequestParams(sdkVersion, appPackage!!, appId!!)
            viewModel.login()
        } else {
            //如果参数异常，则返回错误码
            viewModel.setResult(EAuth.ILLEGAL_PARAMS.code, EAuth.ILLEGAL_PARAMS.errStr)
            // finishAndRemoveTask closes the whole task, not just this screen, after the error
            // result is set.
            finishAndRemoveTask()
        }
    }

    override fun getVariableId(): Int {
        return 21
    }

    override fun getViewModelClass(): Class<SignViewModel> {
        return SignViewModel::class.java
    }

    override fun closePage() {
        viewModel.cancelAuth()
        super.closePage()
    }

    /**
     * The back key event is consumed, so the default back behaviour does not run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel.cancelAuth()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.setupUserInfo()
            } else { //user取消登录
                // A non-OK result cancels authorization only while infoVisibilityOF is GONE;
                // otherwise nothing happens.
                if (viewModel.infoVisibilityOF.get() == View.GONE) {
                    viewModel.cancelAuth()
                }
            }
        }
    }

    /**
     * Renders the drawable at its intrinsic size into an ARGB_8888 bitmap; a drawable with no
     * intrinsic size (-1 or 0) makes createBitmap throw.
     */
    fun getBitmap(drawable: Drawable): Bitmap {
        val bitmap: Bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return bitmap
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissWaitDialog()
    }
}
