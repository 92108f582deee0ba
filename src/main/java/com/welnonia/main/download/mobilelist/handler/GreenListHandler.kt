/*
 * Turns the green list section of the upgrade config into JSON and passes it to
 * HandlerManager.saveConfigAndSendBroadcast under the GREEN_LIST key.
 */
package com.welnonia.main.download.mobilelist.handler

import com.welnonia.main.download.mobilelist.EMobileList
import com.welnonia.main.download.mobilelist.IMobileListFileHandler
import com.welnonia.main.mvp.model.bean.ConfigData
import com.google.gson.Gson

internal class GreenListHandler : IMobileListFileHandler<ConfigData.GreenBean> {

    override fun handle(info: ConfigData.GreenBean) {
        // The entire bean is serialized, and mobilList() supplies the key that HandlerManager uses
        // to pick the list's target.
        val json = Gson().toJson(info)
        HandlerManager.getInstance().saveConfigAndSendBroadcast(mobilList(), json)
    }

    override fun mobilList(): EMobileList {
        return EMobileList.GREEN_LIST
    }

}
