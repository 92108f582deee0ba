/*
 * Turns the staff floating-window app whitelist section of the upgrade config into JSON and passes
 * it to HandlerManager under the STAFF_FLOAT_APP_WHITE_LIST key.
 */
package com.welnonia.main.download.mobilelist.handler

import com.welnonia.main.download.mobilelist.EMobileList
import com.welnonia.main.download.mobilelist.IMobileListFileHandler
import com.welnonia.main.mvp.model.bean.ConfigData
import com.google.gson.Gson

/**
 * 员工悬浮窗App白名单
 */
class StaffFloatHandler : IMobileListFileHandler<ConfigData.StaffFloatBean> {
    override fun handle(info: ConfigData.StaffFloatBean) {
        // The full bean is serialized, and mobilList() tells HandlerManager which list the JSON
        // belongs to when saving and broadcasting.
        val json = Gson().toJson(info)
        HandlerManager.getInstance().saveConfigAndSendBroadcast(mobilList(), json)
    }

    override fun mobilList(): EMobileList {
      return EMobileList.STAFF_FLOAT_APP_WHITE_LIST
    }

}
