/*
 * Signs the user out: when BaseApp.isBXTNet() is true, it first calls AppRepository.logout, then
 * unbinds the push registration. Whether unbinding succeeds or fails, logout clears the user
 * cache, opens LoginActivity and disconnects PushClient.
 */
package com.welnonia.fisher.ui.viewmodel

import androidx.lifecycle.rxLifeScope
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.ui.activity.LoginActivity
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.welnonia.lib.push.PushClient
import com.lib.core.base.BaseApp
import com.lib.core.base.BaseViewModel

class SettingViewModel : BaseViewModel() {
    fun logoutClick() {
        if (BaseApp.isBXTNet()) {
            launch {
                // runCatching swallows a failed server logout, so unbinding and the local logout
                // still run.
                runCatching { AppRepository.logout() }
                unbindPushRegId()
            }
        } else {
            unbindPushRegId()
        }
    }

    fun unbindPushRegId() {
        rxLifeScope.launch(
            {
                AppRepository.unbindJPushRegId()
                logout()
            }, {
                // 解绑失败也退出登录
                logout()
            })
    }

    private fun logout() {
        UserCacheUtils.logout()
        LoginActivity.launch()
        PushClient.disconnect()
    }
}
