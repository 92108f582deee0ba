/*
 * Logs a user in once the device MAC lookup has called back, then caches the session and decides
 * where the app goes next. doLogin shows a loading message and waits for
 * MacAddressUtils.getBoxMacAddress, which may itself make a network request. It then runs
 * AppRepository.login in the view model's rxLifeScope. On success it caches the user, sends the
 * login broadcast, routes onward and closes the register and login screens. On error it clears
 * loading and hands the throwable to failure.
 */
package com.welnonia.fisher.utils

import android.app.Activity
import androidx.lifecycle.rxLifeScope
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.event.ThirdAppLoginEvent
import com.welnonia.fisher.router.RouterManager
import com.welnonia.fisher.ui.activity.LoginActivity
import com.welnonia.fisher.ui.activity.MainActivity
import com.welnonia.fisher.ui.activity.RegisterActivity
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.base.BaseViewModel
import org.greenrobot.eventbus.EventBus

object LoginHelper {

    /**
     * 执行登录
     * @param mobile   账号
     * @param pwd  密码
     * @param failure 登录请求失败后的回调
     */
    fun doLogin(
        activity: Activity? = null,
        mobile: String,
        pwd: String,
        isForceLogin: Boolean,
        mainIndex:Int? = 0,
        requestCode:Int? = 0,
        viewModel: BaseViewModel,
        failure: (Throwable) -> Unit
    ) {
        viewModel.showLoading("正在登录，请稍候……")
        // The lookup's success flag is ignored, so login proceeds even when no MAC address was
        // found.
        MacAddressUtils.getBoxMacAddress {
            success, _ ->
            viewModel.rxLifeScope.launch({
                val user = AppRepository.login(mobile, pwd, isForceLogin)
                // A null token is cached as an empty string.
                UserCacheUtils.login(mobile, pwd, user.token ?: "", user)
                //发送登录广播
                SystemUtil.sendLoginBroadCast()
                // Elvis binds tighter than ">", so a null requestCode counts as 0 and takes the
                // navigation branch. A positive code with an activity means the caller wants a
                // result back.
                if (requestCode?:0>0 && activity !=null) {
                    if (activity is LoginActivity) {
                        activity.setResult(Activity.RESULT_OK, activity.intent)
                    } else {
                        EventBus.getDefault().post(ThirdAppLoginEvent())
                    }
                } else {
                    //phoneVerification为0且不在BXT网络下时需要验证手机号
                    if (user.phoneVerification == 0 &&
                        com.welnonia.lib.network.monitor.NetworkManager.instance.getNetworkType() != com.welnonia.lib.network.monitor.NetworkType.NETWORK_BXT_WIFI
                    ) {
                        //去验证手机号
                        RouterManager.phoneVerification(mobile, user.numberSegment,mainIndex?:0)
                    } else {
                        // Reached when phoneVerification is nonzero or the network type is
                        // NETWORK_BXT_WIFI.
                        MainActivity.launch(mainIndex, null,false)
                    }
                }
                // Both screens are finished on every success path, which also delivers
                // LoginActivity's RESULT_OK to its caller.
                ActivityUtils.finishActivity(RegisterActivity::class.java)
                ActivityUtils.finishActivity(LoginActivity::class.java)
                viewModel.onCompleted()
            }, onError = {
                it.printStackTrace()
                viewModel.onCompleted()
                //通知调用方登录失败
                failure(it)
            }, onStart = {}, onFinally = {})
        }
    }

}
