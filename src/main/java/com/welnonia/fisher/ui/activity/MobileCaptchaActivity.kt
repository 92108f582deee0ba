/*
 * Phone verification screen that reads the mobile number, main tab index and number segment from
 * the launch intent through ARouter injection. It shows the number in the input field and copies
 * all three values into the view model. The toolbar close action and the back key both call
 * viewModel.closePage, so every way out of the page goes through the view model.
 */
package com.welnonia.fisher.ui.activity

import com.welnonia.fisher.router.RouterActivityPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.ActivityMobileCaptchaBinding
import com.welnonia.fisher.ui.viewmodel.MobileCaptchaViewModel
import com.blankj.utilcode.util.SpanUtils
import com.lib.core.base.BaseToolbarActivity

@Route(path = RouterActivityPath.User.PAGE_USER_PHONE_VERIFICATION)
class MobileCaptchaActivity : BaseToolbarActivity<ActivityMobileCaptchaBinding, MobileCaptchaViewModel>() {

    /**
     * These are the intent extra keys, and they must match the keys that callers put into the
     * intent.
     */
    companion object {
        const val EXTRA_MOBILE = "mobile"
        const val EXTRA_MAIN_INDEX = "mainIndex"
        const val EXTRA_ENTER_TYPE = "enterType"
        const val EXTRA_NUMBER_SEGMENT = "numberSegment"
    }

    //手机号
    @Autowired(name = EXTRA_MOBILE)
    @JvmField
    var mobile = ""

    //现在tab 在主页是第几个
    @Autowired(name = EXTRA_MAIN_INDEX)
    @JvmField
    var mainIndex = 0

    //号码段
    @Autowired(name = EXTRA_NUMBER_SEGMENT)
    @JvmField
    var numberSegment = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mobile_captcha)
        // Injection must run before the fields are read below. Without it, mobile, mainIndex and
        // numberSegment keep their initial values.
        ARouter.getInstance().inject(this)
        //设置提示文字
        dataBinding.tvTips.text = SpanUtils().appendImage(R.mipmap.ic_aqyz).appendSpace(20).append("为了您的账号安全，请完成手机号认证").create()
        dataBinding.edtTel.setText(mobile)
        viewModel.mobile = mobile
        viewModel.mainIndex = mainIndex
        viewModel.numberSegment = numberSegment
    }

    override fun getViewModelClass() = MobileCaptchaViewModel::class.java

    override fun closePage() {
        viewModel.closePage()
    }

    /**
     * Consumes the back key by returning true, so the default handler does not finish the activity
     * and the view model decides what happens. Other keys go to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel.closePage()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getVariableId() = 21

}
