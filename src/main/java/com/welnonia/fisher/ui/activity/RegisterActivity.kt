/*
 * Shows the register form and hands it to RegisterViewModel, which also logs the user in after a
 * successful register. The activity wires the password eye icon to the password field. It passes
 * the tab index and request code from the intent to the view model.
 */
package com.welnonia.fisher.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.ActivityRegisterBinding
import com.welnonia.fisher.router.RouterActivityPath
import com.welnonia.fisher.ui.viewmodel.RegisterViewModel
import com.welnonia.fisher.utils.PwdEyeUtils
import com.lib.core.base.BaseToolbarActivity

/**
 * 用户注册，注册成功后由RegisterViewModel接着登录
 */
@Route(path = RouterActivityPath.User.PAGE_USER_REGISTER)
class RegisterActivity : BaseToolbarActivity<ActivityRegisterBinding, RegisterViewModel>() {

    private val pwdEyeUtils: PwdEyeUtils by lazy { PwdEyeUtils() }

    override fun attachLayoutRes(): Int = R.layout.activity_register

    override fun getVariableId(): Int? = 21

    override fun getViewModelClass(): Class<RegisterViewModel> = RegisterViewModel::class.java

    override fun initView() {
        setBarTitle("注册")
        // The eye icon and the password field are handed to PwdEyeUtils as a pair.
        pwdEyeUtils.change(dataBinding.imgPwdEye, dataBinding.edtPassword)
    }

    override fun initData() {
        // The extras are the ones RouterManager.userRegister sends.
        viewModel.activity = this
        // Missing extras give 0 for both the tab index and the request code.
        viewModel.mainIndex = intent.getIntExtra(EXTRA_MAIN_INDEX, 0)
        viewModel.requestCode = intent.getIntExtra(EXTRA_REQUEST_CODE, 0)
    }

    companion object {
        const val EXTRA_MAIN_INDEX = "mainIndex"
        const val EXTRA_REQUEST_CODE = "requestCode"
    }
}
