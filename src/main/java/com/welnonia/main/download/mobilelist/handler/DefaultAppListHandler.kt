/*
 * Declares the handler for the default app list section of the upgrade config: mobilList reports
 * EMobileList.DEFAULT_APP_LIST, and handle receives ConfigData.DefaultApp values.
 */
package com.welnonia.main.download.mobilelist.handler

import com.welnonia.main.download.mobilelist.EMobileList
import com.welnonia.main.download.mobilelist.IMobileListFileHandler
import com.welnonia.main.mvp.model.bean.ConfigData

/**
 *  升级之配置文件获取的默认数据
 */
internal class DefaultAppListHandler : IMobileListFileHandler<ConfigData.DefaultApp> {
    override fun mobilList(): EMobileList {
        return EMobileList.DEFAULT_APP_LIST
    }

    override fun handle(info: ConfigData.DefaultApp) {

    }
}
