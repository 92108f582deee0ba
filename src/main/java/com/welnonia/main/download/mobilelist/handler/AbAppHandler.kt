/*
 * Declares the handler for the AB branch entries of the upgrade config: mobilList names
 * EMobileList.AB_APP_LIST as its key, and handle receives ConfigData.AbBean values.
 */
package com.welnonia.main.download.mobilelist.handler

import com.welnonia.main.download.mobilelist.EMobileList
import com.welnonia.main.download.mobilelist.IMobileListFileHandler
import com.welnonia.main.mvp.model.bean.ConfigData

/**
 *  升级之配置文件获取的ab分支数据
 */
internal class AbAppHandler : IMobileListFileHandler<ConfigData.AbBean> {

    override fun mobilList(): EMobileList {
        return EMobileList.AB_APP_LIST
    }

    override fun handle(info: ConfigData.AbBean) {

    }
}
