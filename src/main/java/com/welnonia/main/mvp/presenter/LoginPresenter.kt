/*
 * Drives the login screen: login first checks the network type, then takes one of two paths. When
 * the callback reports isBoxingtongNet, it sends a UDP login through UdpManager and waits for a
 * UdpLoginEvent on the event bus. Otherwise it fetches a token over HTTP and then calls the
 * model's login. isForceLogin and mDialogMsg are set before and during the check and are read
 * later by the callback and the view. Each check registers the callback, and detachView removes
 * it.
 */
package com.welnonia.main.mvp.presenter

import android.content.Context
import com.welnonia.main.app.App
import com.welnonia.main.ext.ss
import com.welnonia.main.mvp.contract.LoginContract
import com.welnonia.main.mvp.model.LoginModel
import com.welnonia.main.mvp.model.TokenModel
import com.welnonia.main.udp.BoxingtongNetConnect
import com.welnonia.main.udp.NetMode
import com.welnonia.main.udp.UdpManager
import com.welnonia.main.udp.enums.UdpLoginResultType
import com.welnonia.main.udp.event.UdpLoginEvent
import com.welnonia.main.udp.receive.UdpReceive
import com.welnonia.main.ui.activity.MultipleTypeDialogActivity
import com.welnonia.main.ui.activity.OnBottomDoubleButtonClickListener
import com.welnonia.main.ui.activity.OnBottomSingleButtonClickListener
import com.welnonia.main.ui.dialog.DialogHelper
import com.welnonia.main.utils.LogUtil
import com.welnonia.main.utils.ShareUtil
import com.welnonia.main.utils.UserManager
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.lib.core.base.BasePresenter
import com.lib.core.event.BaseBusEvent

class LoginPresenter(context: Context) : BasePresenter<LoginContract.Model, LoginContract.View>(context),
        LoginContract.Presenter {

    /**
     * Saved by checkNetType so the later network callback can pass the same flag on to doBoxLogin.
     */
    private var isForceLogin = false
    /**
     * Separate model used only for the token request, which must succeed before mModel's login
     * runs on the HTTP path.
     */
    private var tokenModel = TokenModel()
    /**
     * Read by the view through getDialogMsg; it holds the network-check text until onChange
     * switches it to the logging-in text.
     */
    private var mDialogMsg = ""

    override fun createModel(): LoginContract.Model? {
        return LoginModel()
    }

    override fun login() {
        login(false)
    }

    /**
     * Only starts the check, so the login result arrives later through onChange or onBusEvent, not
     * from this call.
     */
    override fun login(isForceLogin: Boolean) {
        LogUtil.logUpdReceive1("login start")
        mDialogMsg = "正在检查网络环境，请稍候"
        mView?.showLoading()
        checkNetType(isForceLogin)
    }

    override fun getDialogMsg(): String {
        return mDialogMsg
    }

    private fun checkNetType(isForceLogin: Boolean) {
        LogUtil.logUpdReceive1("checkNetType")
        this.isForceLogin = isForceLogin
        // Registered again on every check before checkNet starts it.
        BoxingtongNetConnect.registerNetChangeListener(boxingtongNetChangeCallback)
        BoxingtongNetConnect.checkNet()
    }

    private fun doBoxLogin(isForceLogin: Boolean) {
        UdpManager.getInstance().login(getMobile(), getPassword(), isForceLogin)
    }

    private fun getToken() {
        // The token and the entered mobile and password are saved before doLogin makes the model's
        // login call.
        tokenModel.getToken(getMobile(), getPassword()).ss(tokenModel, mView) {
            UserManager.saveToken(it.data.tocken)
            UserManager.saveMobileAndPassword(getMobile(), getPassword())
            doLogin()
        }
    }

    private fun doLogin() {
        // The model's login takes no arguments here; on success the user is marked logged in, the
        // returned user info is saved, and the view is told this is not a new user.
        mModel?.login()?.ss(mModel, mView) {
            UserManager.saveIsLogin(true)
            ShareUtil.saveUserInfo(it.data)
            mView?.loginSuccess(false)
        }
    }

    override fun doRegister() {
        // On this network type registration stops here with an account-not-registered message, and
        // the model's register is never called.
        if (App.isBoxingTongNet()) {
            mView?.showDefaultMsg(-1, "账号未注册")
            return
        }

        mModel?.register()?.ss(mModel, mView) {
            UserManager.saveIsLogin(true)
            ShareUtil.saveUserInfo(it.data)
            mView?.loginSuccess(true)
        }
    }

    override fun validate(): String {
        // With no view attached, agreement counts as given while mobile and password read as
        // empty.
        val isAgree = if (mView == null) true else mView!!.isAgreeUserAgreement()
        // Checks run in order and the first failure wins: a valid mobile with password "abc"
        // returns the length message. An empty string means every check passed.
        return when {
            getMobile().isEmpty() -> "请输入账号"
            !RegexUtils.isMobileSimple(getMobile()) -> "手机号格式不正确"
            getPassword().isEmpty() -> "请输入密码"
            getPassword().length < 4 -> "密码不能少于4位"
            !isAgree -> "是否同意波星通协议"
            else -> ""
        }
    }

    override fun getMobile(): String {
        return if (mView == null) "" else mView!!.getMobile()
    }

    override fun getPassword(): String {
        return if (mView == null) "" else mView!!.getPassword()
    }

    private val boxingtongNetChangeCallback = object : BoxingtongNetConnect.BoxingtongNetChangeCallback {
        override fun tag(): String {
            return LoginPresenter::class.java.name
        }

        // On the isBoxingtongNet branch, the UDP login goes ahead only when
        // UdpReceive.lastBroadCastId is not -1; otherwise an update dialog is shown and the login
        // fails. On other networks, every type except NO_IP_ADDRESS goes on to the token request.
        override fun onChange(netType: NetMode?, isBoxingtongNet: Boolean) {
            mDialogMsg = "正在登录，请稍候……"
            LogUtil.i("checkNetType end=" + netType!!.type + "网络类型：" + if (isBoxingtongNet) "波星通网络" else "普通网络")
            if (isBoxingtongNet) {
                if (UdpReceive.lastBroadCastId != -1L) {
                    mView?.showLoading()
                    doBoxLogin(isForceLogin)
                } else {
                    DialogHelper.showUpdateAppDialog(context)
                    mView?.loginFail()
                }
            } else {
                if (netType != NetMode.NO_IP_ADDRESS) {
                    mView?.showLoading()
                    getToken()
                } else {
                    ToastUtils.showShort("网络异常-1")
                    mView?.loginFail()
                }
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Handles the results of the UDP login started by doBoxLogin and ignores other event types. On
     * success the entered mobile and password are saved as on the HTTP path, and isNewUser is
     * passed to the view. Any result type without its own branch shows its own msg as a toast.
     */
    override fun onBusEvent(event: BaseBusEvent) {
        if (event is UdpLoginEvent) {
            when (event.udpLoginResultType) {
                UdpLoginResultType.SUCCESSED -> {
                    UserManager.saveMobileAndPassword(getMobile(), getPassword())
                    UserManager.saveIsLogin(true)
                    mView?.loginSuccess(event.isNewUser)
                }
                UdpLoginResultType.DEVICE_ERROR -> {
                    mView?.loginFail()
                    deviceError()
                }
                UdpLoginResultType.MAX_CONN_ERROR -> {
                    maxConnError()
                    mView?.loginFail()
                }
                else -> {
                    ToastUtils.showShort(event.udpLoginResultType.msg)
                    mView?.loginFail()
                }
            }
        }
    }

    /**
     * 登录后另外一台设备将退出登录的提示
     */
    private fun maxConnError() {
        // The right button repeats the whole login, network check included, with isForceLogin set
        // to true; the left button does nothing.
        MultipleTypeDialogActivity.launch(context, "登录后另外一台设备将退出登录", "取消", "确定", null, object : OnBottomDoubleButtonClickListener {
            override fun onLeftBottomButtonClick() {
            }

            override fun onRightBottomButtonClick() {
                login(true)
            }
        })
    }

    /**
     * 提示设备已注册成外设
     */
    private fun deviceError() {
        MultipleTypeDialogActivity.launch(context, "当前设备已注册成外设，无需登录", "关闭应用", null, object : OnBottomSingleButtonClickListener {
            override fun onBottomButtonClick() {
                // The only button ends the process instead of returning to the login screen.
                UserManager.exitProcess()
            }
        })
    }

    override fun detachView() {
        super.detachView()
        // Removes the callback registered by checkNetType, so a check that finishes after detach
        // no longer reaches this presenter.
        BoxingtongNetConnect.unregisterNetChangeListener(boxingtongNetChangeCallback)
    }


}
