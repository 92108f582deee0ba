package com.welnonia.fisher.box

import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.host.Device
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.welnonia.lib.network.monitor.NetworkManager
import com.welnonia.lib.network.monitor.NetworkType
import kotlinx.coroutines.runBlocking

/** What the box tests share: the network coming up, waiting for the app, logging in. */
object Box {

    /** The phone joins a Wi-Fi (the box's when the box answers) or a mobile network. */
    fun networkUp(wifi: Boolean) {
        Device.networkUp(wifi)
        val expected = if (wifi) NetworkType.NETWORK_BXT_WIFI else NetworkType.NETWORK_NORMAL
        Steps.waitFor { NetworkManager.getInstance().networkType == expected }
        Steps.settle()
    }

    /** Registers a new account and logs in as the login screen does (LoginHelper). */
    fun login(phone: String, pwd: String = "abc123"): Unit = runBlocking {
        AppRepository.register(phone, pwd, "")
        val user = AppRepository.login(phone, pwd, false)
        UserCacheUtils.login(phone, pwd, user.token ?: "", user)
    }
}
