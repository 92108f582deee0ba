/*
 * Signs the user in with the cached account and password, and separately sends a login outcome
 * back to another app through an explicit Intent. login waits for the box MAC address callback,
 * ignores both of its values, and runs the request in rxLifeScope. The outcome reaches the UI
 * through loginResultSLE. doResult does not depend on login and takes whatever result the caller
 * passes.
 */
package com.welnonia.fisher.ui.viewmodel

import android.content.ComponentName
import android.content.Intent
import androidx.lifecycle.rxLifeScope
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.data.source.HttpDataSource
import com.welnonia.fisher.event.SelfVipLevelChangedEvent
import com.welnonia.fisher.utils.MacAddressUtils
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.welnonia.lib.network.monitor.NetworkManager
import com.welnonia.lib.network.monitor.NetworkType
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.base.BaseViewModel
import com.lib.core.livedata.SingleLiveEvent

class ThirdAppLoginViewModel : BaseViewModel() {

    /**
     * Posts true after user info is saved and the VIP-level event is sent, and false when any step
     * of the request block throws.
     */
    val loginResultSLE = SingleLiveEvent<Boolean>()

    /**
     * 登录
     */
    fun login() {
        showLoading("登录中...")
        MacAddressUtils.getBoxMacAddress { code, _ ->
            rxLifeScope.launch({
                val info = (AppRepository as HttpDataSource).login(
                    phone = UserCacheUtils.getAccount(),
                    password = UserCacheUtils.getPassword()
                )
                UserCacheUtils.saveUserInfo(info)
                SelfVipLevelChangedEvent.post()
                loginResultSLE.postValue(true)
            }, {
                it.printStackTrace()
                loginResultSLE.postValue(false)
            })
        }
    }

    /**
     * 将登录结果返回给调用方应用
     */
    fun doResult(
        packageName: String,
        errorCode: Int,
        errorMsg: String,
        state: String = ""
    ) {
        // The target app must declare an activity named packageName +
        // ".bxtapi.BXTAppLoginActivity"; package a.b gives a.b.bxtapi.BXTAppLoginActivity.
        // Component and package are both set, so only that app receives the Intent. The network
        // extra is 1 only on NETWORK_BXT_WIFI, otherwise 0.
        val activityName = "$packageName.bxtapi.BXTAppLoginActivity"
        val intent = Intent()
        intent.putExtra("errorCode", errorCode)
        intent.putExtra("state", state)
        intent.putExtra("errorMsg", errorMsg)
        intent.putExtra(
            "network",
            if (NetworkManager.instance.networkType == NetworkType.NETWORK_BXT_WIFI) 1 else 0
        )
        intent.component = ComponentName(packageName, activityName)
        intent.setPackage(packageName)
        // NEW_TASK lets the activity start even when the context used to launch it is not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ActivityUtils.startActivity(intent)
    }

    fun oauthResult(state: String = "", errorCode: Int, errorMsg: String) {

    }

    companion object {
        const val NOT_BXT_NET = -2
        const val CANCEL = -3
        const val SUCCESS = 0
        const val REQUEST_CODE = 1000
    }


}
