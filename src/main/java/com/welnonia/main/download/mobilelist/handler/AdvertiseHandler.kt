/*
 * Declares a second handler keyed to EMobileList.AD, the same key that AdHandler reports, typed on
 * ConfigData.AdvertiseBean.
 */
package com.welnonia.main.download.mobilelist.handler

import com.welnonia.main.download.mobilelist.EMobileList
import com.welnonia.main.download.mobilelist.IMobileListFileHandler
import com.welnonia.main.mvp.model.bean.ConfigData

internal class AdvertiseHandler : IMobileListFileHandler<ConfigData.AdvertiseBean> {
    override fun handle(info: ConfigData.AdvertiseBean) {
        TODO("not implemented")
    }

    override fun mobilList(): EMobileList {
        return EMobileList.AD
    }


}
