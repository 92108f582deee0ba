package com.welnonia.fisher.ui.activity

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.ActivityOAuthBinding
import com.welnonia.fisher.router.RouterActivityPath
import com.welnonia.fisher.ui.viewmodel.OAuthViewModel
import com.lib.core.base.BaseActivity

/**
 * 第三方应用授权：带着code(和state)打开，在波星通网络下登录后由用户确认授权，结果回传给第三方应用
 */
@Route(path = RouterActivityPath.OAuth.PAY)
class OAuthActivity : BaseActivity<ActivityOAuthBinding, OAuthViewModel>() {

    // ARouter puts these query parameters of a boxingtong:// link into the extras.
    @Autowired(name = EXTRA_CODE)
    @JvmField
    var code: String? = ""

    @Autowired(name = EXTRA_STATE)
    @JvmField
    var state: String? = ""

    override fun attachLayoutRes(): Int = R.layout.activity_o_auth

    override fun getVariableId(): Int? = 21

    override fun getViewModelClass(): Class<OAuthViewModel> = OAuthViewModel::class.java

    override fun initData() {
        viewModel.activity = this
        ARouter.getInstance().inject(this)
        // oauthToken checks the code and the network, and answers the calling app itself.
        viewModel.oauthToken(code ?: "", state)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == OAuthViewModel.REQUEST_CODE) {
            // After a login the user is greeted and can confirm; a cancelled login cancels the
            // authorization.
            if (resultCode == Activity.RESULT_OK) {
                viewModel.setAccountInfo()
            } else {
                viewModel.finish()
            }
        }
    }

    override fun onBackPressed() {
        viewModel.finish()
    }

    companion object {
        const val EXTRA_CODE = "code"
        const val EXTRA_STATE = "state"
    }
}
