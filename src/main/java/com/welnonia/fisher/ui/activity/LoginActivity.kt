/*
 * Hosts the login screen, which runs in one of two modes chosen by the request code extra. When
 * started with no request code, or with 0, it finishes every other activity and back behaves
 * normally. When started for a result with a non-zero code, it keeps the back stack and back
 * returns RESULT_CANCELED. The view model gets the activity, tab index and request code before any
 * interaction, and a ForgotPwdEvent from the event bus refills the form from the user cache.
 */
package com.welnonia.fisher.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.ActivityLoginBinding
import com.welnonia.fisher.event.ForgotPwdEvent
import com.welnonia.fisher.ui.viewmodel.LoginViewModel
import com.welnonia.fisher.utils.PwdEyeUtils
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.lib.core.base.BaseActivity
import com.lib.core.event.BaseBusEvent

/**
 * Path : com.welnonia.fisher.ui.activity
 */
class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>() {

    // data binding variable id of the view model
    override fun getVariableId(): Int? = 21

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        viewModel.apply {
            activity = this@LoginActivity
            // mainIndex defaults to 0 when the caller gives no index.
            mainIndex = intent.getIntExtra(EXTRA_MAIN_INDEX, 0)
            requestCode = intent.getIntExtra(EXTRA_REQUEST_CODE, 0)
            // The first launch overload never sets EXTRA_REQUEST_CODE, so it always reaches this
            // branch and clears the rest of the stack.
            if (requestCode == 0) {
                ActivityUtils.finishOtherActivities(this@LoginActivity.javaClass)
            }
        }

        val imgPwdEye = dataBinding.imgPwdEye
        val edtPassword = dataBinding.edtPassword
        // Ties the eye icon to the password field so taps toggle whether the password is shown.
        pwdEyeUtils.change(imgPwdEye, edtPassword)

        dataBinding.imgLogo.setOnClickListener(object : ClickUtils.OnMultiClickListener(5) {

            override fun onTriggerClick(v: View?) {
            }

            override fun onBeforeTriggerClick(v: View?, count: Int) {
            }
        })

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent is stored so later intent reads see it, but only mainIndex is refreshed
        // here; requestCode keeps the value from the first onCreate.
        setIntent(intent)
        viewModel.mainIndex = intent?.getIntExtra(EXTRA_MAIN_INDEX, 0) ?: 0
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onShowError(tag: String?, throwable: Throwable) {
        super.onShowError(tag, throwable)
        throwable.printStackTrace()
    }

    override fun onBackPressed() {
        if (viewModel.requestCode == 0) {
            super.onBackPressed()
        } else {
            // The starting intent goes back as the result data, so the caller can read the extras
            // it sent.
            setResult(Activity.RESULT_CANCELED, intent)
            finish()
        }
    }

    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
        if (event is ForgotPwdEvent) {
            viewModel.apply {
                // The account and password are read from UserCacheUtils at the time of the event,
                // so the cache must be written before the event is posted.
                mobileField.set(UserCacheUtils.getAccount())
                passwordField.set(UserCacheUtils.getPassword())
            }
        }
    }

    override fun getViewModelClass(): Class<LoginViewModel> = LoginViewModel::class.java

    override fun useEventBus(): Boolean = true

    private val pwdEyeUtils: PwdEyeUtils by lazy { PwdEyeUtils() }

    companion object {
        private const val EXTRA_MAIN_INDEX = "EXTRA_MAIN_INDEX"
        private const val EXTRA_REQUEST_CODE = "EXTRA_REQUEST_CODE"

        fun launch(mainIndex: Int? = 0) {
            Intent(App.instance, LoginActivity::class.java).apply {
                // With CLEAR_TOP, an existing login screen in the task is reused, or the
                // activities above it are cleared, and its intent is delivered through
                // onNewIntent.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra(EXTRA_MAIN_INDEX, mainIndex)
                ActivityUtils.startActivity(this)
            }
        }
        /**
         * Starts login for a result; other activities are kept unless requestCode is 0.
         */
        fun launch(activity: Activity, requestCode: Int) {
            Intent(App.instance, LoginActivity::class.java).apply {
                putExtra(EXTRA_REQUEST_CODE, requestCode)
                ActivityUtils.startActivityForResult(activity, this, requestCode)
            }
        }
    }
}
