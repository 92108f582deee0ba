/*
 * Stores the advertising section of the upgrade config. handle checks whether any ads are present.
 * When there are none, or none with a usable picture link, handleNull writes the whole
 * AdvertiseBean as JSON under the AD list's config path.
 */
package com.welnonia.main.download.mobilelist.handler

import android.text.TextUtils
import com.welnonia.main.constant.UrlConstant
import com.welnonia.main.download.mobilelist.EMobileList
import com.welnonia.main.download.mobilelist.IMobileListFileHandler
import com.welnonia.main.mvp.model.bean.ConfigData
import com.blankj.utilcode.util.FileIOUtils
import com.google.gson.Gson

/**
 *  升级之配置文件获取的广告数据
 */
internal class AdHandler : IMobileListFileHandler<ConfigData.AdvertiseBean> {

    override fun mobilList(): EMobileList {
        return EMobileList.AD
    }

    /**
     * A null or empty adData list skips the link scan and goes straight to writing the config.
     */
    override fun handle(info: ConfigData.AdvertiseBean) {
        val manager = HandlerManager.getInstance()
        val rootPath = manager.dataRootPath
        if (info.adData == null || info.adData.size == 0) {
            handleNull(rootPath, info)
        } else {
            handleAdvertise(rootPath, info)
        }
    }

    //没广告时，把广告配置直接写入配置文件
    private fun handleNull(rootPath: String, data: ConfigData.AdvertiseBean) {
        // The target path is the shared data root plus the AD list's config path, and the write
        // replaces the file with the full bean serialized by Gson.
        FileIOUtils.writeFileFromString(rootPath + mobilList().dataConfigPath, Gson().toJson(data))
    }

    //有广告的时候，收集图片链接；没有有效链接时按无广告处理
    fun handleAdvertise(rootPath: String, info: ConfigData.AdvertiseBean) { //图片链接集合
        val folder = rootPath + mobilList().downloadFilePath
        val fileUrls = ArrayList<String>()
        for (bean in info.adData) {
            if (!TextUtils.isEmpty(bean.picUrl)) {
                // Links already starting with "http" (including "https") stay as they are; others
                // are treated as relative, so "/img/a.png" becomes UrlConstant.BOX_IP +
                // "/img/a.png".
                val url = if (bean.picUrl.startsWith("http")) bean.picUrl else UrlConstant.BOX_IP + bean.picUrl
                fileUrls.add(url)
            }
        }
        // If every entry had an empty picUrl, the ads count as absent and the config is still
        // written.
        if (fileUrls.size == 0) {
            handleNull(rootPath, info)
            return
        }

    }
}
