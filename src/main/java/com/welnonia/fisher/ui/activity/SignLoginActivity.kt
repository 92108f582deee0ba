/*
 * Shows the sign-in screen and closes it with RESULT_OK once a ThirdAppLoginEvent arrives on the
 * bus. Callers start it through launch, which stores the request code as an intent extra and
 * starts the screen for a result. onCreate passes that code and this activity to
 * SignLoginViewModel and links a password-visibility toggle to the password field.
 */
package com.welnonia.fisher.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.ActivitySignLoginBinding
import com.welnonia.fisher.event.ThirdAppLoginEvent
import com.welnonia.fisher.ui.viewmodel.SignLoginViewModel
import com.welnonia.fisher.utils.PwdEyeUtils
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.base.BaseToolbarActivity
import com.lib.core.event.BaseBusEvent

class SignLoginActivity : BaseToolbarActivity<ActivitySignLoginBinding, SignLoginViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_login)

        viewModel.apply {
            // Falls back to 1 when the screen was started without the extra, for example directly
            // rather than through launch.
            requestCode = intent.getIntExtra(EXTRA_REQUEST_CODE, 1)
            activity = this@SignLoginActivity
        }

        // The eye icon and the password field are handed to a PwdEyeUtils that is created lazily
        // on this first access.
        pwdEyeUtils.change(dataBinding.imgPwdEye, dataBinding.edtPassword)
    }

    override fun getVariableId(): Int = 21

    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
        when (event) {
            is ThirdAppLoginEvent -> {
                // 登录成功，销毁当前页面
                setResult(Activity.RESULT_OK, intent)
                // Returns the launching intent as the result to the screen that asked for it.
                finish()
            }
        }
    }

    override fun getViewModelClass(): Class<SignLoginViewModel> = SignLoginViewModel::class.java

    /**
     * 密码可见
     */
    private val pwdEyeUtils: PwdEyeUtils by lazy {
        PwdEyeUtils()
    }

    companion object {
        private const val EXTRA_REQUEST_CODE = "EXTRA_REQUEST_CODE"

        /**
         * The same requestCode is stored in the extra, which onCreate reads back, and is also
         * passed to startActivityForResult, so the calling activity gets its result under that
         * code.
         */
        fun launch(activity: Activity, requestCode: Int) {
            Intent(activity, SignLoginActivity::class.java).apply {
                putExtra(EXTRA_REQUEST_CODE, requestCode)
            }.also { intent ->
                ActivityUtils.startActivityForResult(activity, intent, requestCode)
            }
        }
    }

}
