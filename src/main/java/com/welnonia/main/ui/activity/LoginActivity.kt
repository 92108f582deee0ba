/*
 * Runs the phone-and-password sign-in screen. A user who is already logged in is sent straight to
 * MainActivity. Otherwise the screen clears the saved auth, starts DataService and pre-fills the
 * saved credentials. Tapping login asks the presenter to validate the input and then requests
 * READ_PHONE_STATE, and the permission callbacks start the presenter's login. The presenter reads
 * the input, the agreement checkbox and the loading state through the view methods here, and error
 * code 1012 sends it into registration instead of showing a message.
 */
package com.welnonia.main.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CheckBox
import com.welnonia.main.R
import com.welnonia.main.app.App
import com.welnonia.main.constant.UrlConstant
import com.welnonia.main.event.TrafficInfoUpdateEvent
import com.welnonia.main.mvp.contract.LoginContract
import com.welnonia.main.mvp.presenter.LoginPresenter
import com.welnonia.main.service.DataService
import com.welnonia.main.udp.receive.UdpReceive
import com.welnonia.main.utils.UserManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.PermissionUtils
import com.lib.core.ext.showToast
import kotlinx.android.synthetic.main.activity_login.*
import me.jessyan.autosize.internal.CancelAdapt
import org.greenrobot.eventbus.EventBus
import pub.devrel.easypermissions.EasyPermissions
import android.view.View

class LoginActivity : BaseBXTToolbarActivity<LoginContract.View, LoginContract.Presenter>(), LoginContract.View, CancelAdapt {

    /**
     * True while the password field hides its text. The eye button flips it together with the
     * transformation method and the icon.
     */
    private var isChecked: Boolean = true

    // 连续点击logo跳转环境切换
    private val CONTINUOUS_CLICK_COUNTS = 5
    /**
     * Holds the uptimes of the last five taps for onLogoClick, oldest first, and is all zeros
     * until filled.
     */
    private var mHits = LongArray(CONTINUOUS_CLICK_COUNTS)

    override fun isShowToolbar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With a session in place this screen is skipped. The return keeps the else branch's setup
        // from running.
        if (UserManager.isLogin()) {
            mPresenter?.detachView()
            ActivityUtils.startActivity(MainActivity::class.java)
            this.finish()
            return
        } else {
            // Without a session this becomes the only remaining screen and the stored auth is set
            // to an empty value. The traffic update event goes out 500 ms after the service
            // starts.
            ActivityUtils.finishAllActivitiesExceptNewest()  // 销毁之前的Activity
            UserManager.saveUserAuth("")
            DataService.startService(this)
            Handler().postDelayed({
                EventBus.getDefault().post(TrafficInfoUpdateEvent())
            }, 500)
        }
    }

    override fun createPresenter(): LoginContract.Presenter {
        return LoginPresenter(this)
    }

    override fun attachLayoutRes(): Int = R.layout.activity_login

    override fun initData() {
    }

    override fun initView() {
        super.initView()
        img_pwd_eye.setOnClickListener {
            if (isChecked) {
                edt_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
                isChecked = false
                img_pwd_eye.setImageResource(R.mipmap.login_password_on)
            } else {
                edt_password.transformationMethod = PasswordTransformationMethod.getInstance()
                isChecked = true
                img_pwd_eye.setImageResource(R.mipmap.login_password_off)
            }
        }

        // Saved values are filled in with the cursor placed after the phone number, and empty
        // stored values leave the fields blank.
        val phone = UserManager.getMobile()
        val pwd = UserManager.getPassword()
        if (phone.isNotEmpty()) {
            edt_tel.setText(phone)
            edt_tel.setSelection(phone.length)
        }
        if (pwd.isNotEmpty()) {
            edt_password.setText(pwd)
        }

        txt_agreement.setOnClickListener {
            BXTWebActivity.launch(this,UrlConstant.protocolFisher)
        }

        // The library listener counts taps on the logo and opens EnvActivity on the fifth one.
        img_logo.setOnClickListener(object : ClickUtils.OnMultiClickListener(5) {
            override fun onBeforeTriggerClick(view: View?, triggerCount: Int) {

            }


            override fun onTriggerClick(v: View?) {

                ActivityUtils.startActivity(EnvActivity::class.java)

            }
        })

    }

    companion object {
        const val REQUEST_PERMISSION_READ_PHONE_STATE = 2

        /**
         * Starting from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, and the slide
         * transition is applied only below API 16 and only for an Activity caller.
         */
        fun launch(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            val isActivity = context is Activity
            if (!isActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN && isActivity) {
                (context as Activity).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
            }
        }
    }

    fun onLoginClick(view: View) {
        // A null result means there is no presenter, so nothing happens. An empty string means the
        // input is valid, and any other text is the error shown as a toast.
        val validateResult = mPresenter?.validate()
        if (validateResult != null) {
            EasyPermissions.hasPermissions(this, Manifest.permission.READ_PHONE_STATE)
            if (validateResult.isEmpty()) {
                // Login is not started here but from onPermissionsGranted or onPermissionsDenied.
                requestOwnerPermissions(REQUEST_PERMISSION_READ_PHONE_STATE,
                        "为更好地使用本应用及保障您的资金安全，请点击下方按钮前去打开应用权限开关\n未获取权限将可能无法正常使用本应用",
                        Manifest.permission.READ_PHONE_STATE)
            } else {
                showToast(this, validateResult)
            }
        }
    }

    /**
     * logo的点击
     */
    fun onLogoClick() {
        // Shifts the timestamps one slot left and appends the current uptime. Taps at 1000, 1800,
        // 2600, 3400 and 4200 ms give 1000 >= 4200 - 5000, so EnvActivity opens and the array is
        // zeroed for the next sequence.
        System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
        //实现左移，然后最后一个位置更新距离开机的时间，如果最后一个时间和最开始时间相差不超过5000毫秒，即连续5次点击
        mHits[mHits.size - 1] = SystemClock.uptimeMillis()
        if (mHits[0] >= (mHits[mHits.size - 1] - 5000)) {
            mHits = LongArray(CONTINUOUS_CLICK_COUNTS)
            ActivityUtils.startActivity(EnvActivity::class.java)
        }
    }

    override fun isAgreeUserAgreement(): Boolean {
        val checkbox = findViewById<CheckBox>(R.id.checkbox)
        return checkbox.isChecked
    }

    /**
     * Repeats the service start and delayed event from onCreate, then routes new users to
     * NewUserRechargeActivity and all others to MainActivity before closing.
     */
    override fun loginSuccess(isNewUser: Boolean) {
        DataService.startService(this)
        Handler().postDelayed({
            EventBus.getDefault().post(TrafficInfoUpdateEvent())
        }, 500)
        waitDialogHide()
        if (isNewUser) {
            NewUserRechargeActivity.launch(this)
        } else {
            MainActivity.launch(this, true)
        }
        ActivityUtils.finishActivity(this)
    }

    override fun loginFail() {
        waitDialogHide()
    }

    override fun showLoading() {
        mPresenter?.let { waitDialogShow(it.getDialogMsg(), false) }
    }

    /**
     * Both fields are trimmed, so surrounding spaces never reach validation or login.
     */
    override fun getMobile(): String = edt_tel.text.toString().trim()

    override fun getPassword(): String = edt_password.text.toString().trim()

    override fun showDefaultMsg(code: Int, msg: String) {
        // Code 1012 is handled as a new user, and the presenter registers with the same input
        // instead of showing the message.
        if (code == 1012) {
            // 新用户，注册登录
            mPresenter?.doRegister()
        } else {
            super.showDefaultMsg(code, msg)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        mPresenter?.login()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // A denied permission blocks login only when App.isBoxingTongNet() holds and UdpReceive
        // does not need signing. In that case the app's settings page opens, and otherwise login
        // goes ahead.
        if (App.isBoxingTongNet() && !UdpReceive.getInstance().isNeedSigned) {
            PermissionUtils.launchAppDetailsSettings()
        } else {
            mPresenter?.login()
        }
    }
}
