/*
 * Turns the free data app list section of the upgrade config into JSON and passes it to
 * HandlerManager under the FREE_DATA_APP_LIST key.
 */
package com.welnonia.main.download.mobilelist.handler

import com.welnonia.main.download.mobilelist.EMobileList
import com.welnonia.main.download.mobilelist.IMobileListFileHandler
import com.welnonia.main.mvp.model.bean.ConfigData
import com.google.gson.Gson

class FreeDataHandler: IMobileListFileHandler<ConfigData.FreeBean> {

    override fun handle(info: ConfigData.FreeBean) {
        // The whole bean is serialized as is, so the stored JSON mirrors every field Gson sees on
        // FreeBean.
        val json = Gson().toJson(info)
        HandlerManager.getInstance().saveConfigAndSendBroadcast(mobilList(), json)
    }

    override fun  mobilList(): EMobileList {
        return EMobileList.FREE_DATA_APP_LIST
    }

}
