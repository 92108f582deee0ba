/*
 * Hosts the forgot-password screen with ForgotPwdViewModel as its view model. onCreate inflates
 * the layout and passes the eye icon and the password field to PwdEyeUtils.
 */
package com.welnonia.fisher.ui.activity

import android.os.Bundle
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.ActivityForgotPwdBinding
import com.welnonia.fisher.ui.viewmodel.ForgotPwdViewModel
import com.welnonia.fisher.utils.PwdEyeUtils
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.base.BaseToolbarActivity

class ForgotPwdActivity : BaseToolbarActivity<ActivityForgotPwdBinding, ForgotPwdViewModel>() {

    /**
     * Created lazily on first use, which is in onCreate after the layout and binding exist.
     */
    private val pwdEyeUtils: PwdEyeUtils by lazy { PwdEyeUtils() }

    override fun getViewModelClass(): Class<ForgotPwdViewModel> {
        return ForgotPwdViewModel::class.java
    }

    override fun getVariableId(): Int? {
        return 21
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_pwd)
        // Must come after setContentView, since it uses views from the binding.
        pwdEyeUtils.change(dataBinding.imgPwdEye, dataBinding.edtPassword)
    }

    companion object {
        fun launch() {
            ActivityUtils.startActivity(ForgotPwdActivity::class.java)
        }
    }

}
