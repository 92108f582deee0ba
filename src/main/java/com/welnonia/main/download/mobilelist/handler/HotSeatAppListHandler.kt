/*
 * Declares the handler for the hot seat app list section of the upgrade config: mobilList reports
 * EMobileList.HOT_SEAT_APP_LIST, and handle receives ConfigData.HotSeatApp values.
 */
package com.welnonia.main.download.mobilelist.handler

import com.welnonia.main.download.mobilelist.EMobileList
import com.welnonia.main.download.mobilelist.IMobileListFileHandler
import com.welnonia.main.mvp.model.bean.ConfigData

internal class HotSeatAppListHandler : IMobileListFileHandler<ConfigData.HotSeatApp> {
    override fun mobilList(): EMobileList {
        return EMobileList.HOT_SEAT_APP_LIST
    }

    override fun handle(info: ConfigData.HotSeatApp) {
    }
}
