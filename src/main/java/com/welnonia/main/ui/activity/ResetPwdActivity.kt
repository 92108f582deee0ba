/*
 * Change-password form. When OK is tapped, the presenter reads the four field values through the
 * overridden properties. Success comes back as an UpdatePwdEvent on the bus. Handling it hides the
 * wait dialog, shows a toast, keeps the mobile number with an empty saved password, and logs out.
 */
package com.welnonia.main.ui.activity

import android.os.Bundle
import com.welnonia.main.R
import com.welnonia.main.event.UpdatePwdEvent
import com.welnonia.main.mvp.contract.ResetPwdContract
import com.welnonia.main.mvp.presenter.ResetPwdPresenter200
import com.welnonia.main.utils.UserManager
import com.blankj.utilcode.util.ToastUtils
import com.lib.core.event.BaseBusEvent
import kotlinx.android.synthetic.main.activity_reset_pwd.*
import me.jessyan.autosize.internal.CancelAdapt

/**
 * description: 修改密码Activity
 */
class ResetPwdActivity : BaseBXTToolbarActivity<ResetPwdContract.View, ResetPwdContract.Presenter>(), ResetPwdContract.View  , CancelAdapt{
    override fun createPresenter(): ResetPwdContract.Presenter {
        return ResetPwdPresenter200(this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset_pwd)
        setTitle("修改密码")
        txt_ok.setOnClickListener {
            mPresenter?.resetPassword()
        }
    }

    /**
     * Each getter reads its view on every access and trims the text, so spaces around the input
     * never reach the presenter.
     */
    override val idCardNumber: String
        get() = idCardTv.text.toString().trim()

    override val oldPassword: String
        get() = edit_old_pwd.text.toString().trim()

    override val newPassword: String
        get() = edt_new_pwd.text.toString().trim()

    override val newPwdConfirm: String
        get() = edt_new_pwd2.text.toString().trim()

    override fun showLoading() {
        super.showLoading()

    }

    override fun onBusEvent(event: BaseBusEvent) {
        if (event is UpdatePwdEvent) {
            waitDialogHide()
            ToastUtils.showShort("密码已修改")
            // The saved password is cleared before logout while the mobile number is kept.
            UserManager.saveMobileAndPassword(UserManager.getMobile(), "")
            UserManager.logout(this)
        }
    }
}
