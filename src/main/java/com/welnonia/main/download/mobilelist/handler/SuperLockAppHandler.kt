/*
 * Turns the app whitelist used after the screen is super-locked into JSON and passes it to
 * HandlerManager under the SUPER_LOCK_APP_WHITE_LIST key.
 */
package com.welnonia.main.download.mobilelist.handler

import com.welnonia.main.download.mobilelist.EMobileList
import com.welnonia.main.download.mobilelist.IMobileListFileHandler
import com.welnonia.main.mvp.model.bean.ConfigData
import com.google.gson.Gson

//锁屏后程序的白名单
internal class SuperLockAppHandler : IMobileListFileHandler<ConfigData.SuperLockBean> {

    override fun handle(info: ConfigData.SuperLockBean) {
        // The whole bean is serialized unchanged, and mobilList() gives the key that
        // HandlerManager saves and broadcasts it under.
        val json = Gson().toJson(info)
        HandlerManager.getInstance().saveConfigAndSendBroadcast(mobilList(), json)
    }

    override fun mobilList(): EMobileList {
        return EMobileList.SUPER_LOCK_APP_WHITE_LIST
    }
}
