/*
 * Lets the user pick the backend environment with radio buttons and then switch to it. The stored
 * environment preselects its button, and any value not listed falls back to the release option.
 * Each check change only updates env, and nothing is saved until the switch button is pressed.
 */
package com.welnonia.main.ui.activity

import android.os.Bundle

import com.welnonia.main.R
import com.welnonia.main.db.DBHelper
import com.welnonia.main.enums.Env
import com.welnonia.main.mvp.contract.DefaultContract
import com.welnonia.main.mvp.presenter.DefaultPresenter
import com.welnonia.main.utils.DevicesManager
import com.welnonia.main.utils.SPUtil
import com.welnonia.main.utils.UserManager
import com.blankj.utilcode.util.AppUtils

import kotlinx.android.synthetic.main.activity_env.*

import me.jessyan.autosize.internal.CancelAdapt

class EnvActivity : BaseBXTToolbarActivity<DefaultContract.View, DefaultContract.Presenter>(), CancelAdapt {
    override fun createPresenter(): DefaultContract.Presenter {
        return DefaultPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_env)
        setTitle("环境切换")
        env = DevicesManager.getLastEnv()
        when (env) {
            Env.DEBUG -> rb_env_debug.isChecked = true
            Env.TEST -> rb_env_test.isChecked = true
            Env.TEST1 -> rb_env_test1.isChecked = true
            Env.PRODUCT -> rb_env_pro.isChecked = true
            else -> rb_env_release.isChecked = true
        }

        rg_env.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                R.id.rb_env_debug ->  env = Env.DEBUG

                R.id.rb_env_pro ->   env = Env.PRODUCT

                R.id.rb_env_release ->   env = Env.RELEASE

                R.id.rb_env_test ->   env = Env.TEST

                R.id.rb_env_test1 ->   env = Env.TEST1

            }
        }

        // 切换环境前清空用户数据、缓存与数据库，然后退出应用
        btn_change.setOnClickListener {
            UserManager.clearUserData()
            SPUtil.getInstance().clear()
            DBHelper.clearAll()
            // Saving comes after the clears, so the new environment is stored once the old data is
            // gone. onCreate reads it back through getLastEnv on the next launch.
            DevicesManager.saveLastEnv(env)
            AppUtils.exitApp()
        }
    }

    /**
     * Assigned at the start of onCreate, before any listener can read it. Reading it earlier would
     * throw, since it is lateinit.
     */
    lateinit var env: Env


}
