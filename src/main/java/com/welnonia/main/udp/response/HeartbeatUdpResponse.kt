/*
 * Handles the server's heartbeat replies. An ok result schedules the next heartbeat thirty seconds
 * later. A failure leads to auto-login, logout or process exit, depending on the reason. Replies
 * are ignored while the screen is off. A single lazily created instance holds the pending timer,
 * and each new reply disposes that timer before doing anything else, so at most one scheduled
 * heartbeat is pending.
 */
package com.welnonia.main.udp.response

import com.welnonia.main.app.App
import com.welnonia.main.udp.UdpManager
import com.welnonia.main.udp.bean.UdpResponseModel
import com.welnonia.main.udp.enums.UdpLoginResultType
import com.welnonia.main.ui.activity.MultipleTypeDialogActivity
import com.welnonia.main.ui.activity.OnBottomSingleButtonClickListener
import com.welnonia.main.utils.LogUtil
import com.welnonia.main.utils.ScreenUtil
import com.welnonia.main.utils.UserManager
import com.blankj.utilcode.util.ToastUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 心跳
 */
class HeartbeatUdpResponse private constructor() : BaseUdpResponse {

    companion object {
        /**
         * 懒汉式
         */
        val instance: HeartbeatUdpResponse by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            HeartbeatUdpResponse()
        }
    }

    /**
     * Timer for the next heartbeat; it is replaced on each ok reply.
     */
    private var disposable: Disposable? = null


    override fun handle(model: UdpResponseModel) {
        // The timer is disposed before the screen check, so a reply that arrives with the screen
        // off still stops the pending heartbeat and schedules none.
        disposable?.dispose()
        val result = model.result
        if (!ScreenUtil.isScreenOn(App.instance)) {
            return
        }
        UdpManager.getInstance().cancelHeartBeat()
        // The result is compared ignoring case, so OK or Ok also count as success.
        if (!result.equals("ok", true)) {
            LogUtil.i("heartbeat fail:" + model.reason)
            if (model.reason == "maxconn error") {
                handlerReason(model.reason)
                return
            }
            if (model.reason == "timeout error") {
                //超时
                UdpManager.getInstance().autoLogin()
                return
            }
            if (model.reason == "passwd error") {
                //密码错误
                handlerReason(model.reason)
                return
            }
            if (model.reason == "device error") {
                //外设
                handlerReason(model.reason)
                return
            }
            if (model.reason == "account error") {
                //账号错误
                handlerReason(model.reason)
                return
            }

            // Any reason not listed above logs the user out.
            UserManager.logout(App.instance)
        } else {
            LogUtil.i("heartbeat success")
            disposable = Observable.timer(30, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { UdpManager.getInstance().heartBeat() }
        }
    }

    private fun handlerReason(reason: String) {
        // In the background no dialog is shown: user data is cleared and the process exits,
        // whatever the reason.
        if (App.isAppBackground()) {
            UserManager.clearUserData()
            UserManager.exitProcess()
            return
        }
        if (reason == "maxconn error") {
            // Logout waits until the user presses the dialog's button.
            MultipleTypeDialogActivity
                    .launch(App.instance, "当前帐号已在另一台设备上登录，本设备将退出登录",
                            "确定",
                            onBottomSingleButtonClickListener = OnBottomSingleButtonClickListener { UserManager.logout(App.instance) })
        } else if (reason == "passwd error") {
            ToastUtils.showShort(UdpLoginResultType.PASSWD_ERROR.msg)
            LogUtil.logLogout("MainActivity \nline:353\n")
            UserManager.logout(App.instance, true)
        } else if (reason == "device error") {
            MultipleTypeDialogActivity
                    .launch(App.instance, "当前设备已注册成外设，无需登录",
                            "关闭应用",
                            onBottomSingleButtonClickListener = OnBottomSingleButtonClickListener {
                                // Logs out without opening the login page, then exits the process.
                                UserManager.logout(App.instance, isToLoginPage = false)
                                UserManager.exitProcess()
                            })
        } else if (reason == "account error") {
            UserManager.logout(App.instance)
        }
    }

}
