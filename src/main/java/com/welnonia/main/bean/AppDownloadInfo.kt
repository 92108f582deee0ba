/*
 * Describes a downloadable app as a parcelable record whose int flags are read as booleans and
 * whose comma-separated image string is split into a list.
 */
package com.welnonia.main.bean

import android.os.Parcelable
import android.text.TextUtils
import com.welnonia.main.download.EDownloadSataus
import kotlinx.android.parcel.Parcelize
import org.litepal.annotation.Column

@Parcelize
data class AppDownloadInfo(
        var appIcon: String,
        var appIntro: String,
        var detailImgs: String? = "", //详情带,号图片
        var name: String,
        var resPath: String,//s升级地址
        var version: String,
        var packageName: String,
        var md5: String,
        var scheme: String? = "", //启动参数
        var versionCode: Int,
        var type: Int,
        var isForce: Int = 0,//是否强制安装
        @Column(ignore = true)
        var filePath: String? = "",
        @Column(ignore = true)
        var downloadStatus: EDownloadSataus? = EDownloadSataus.DOWNLOAD,
        @Column(ignore = true)
        var progress: Double = 0.0,
        var isDownload: Int = 0
) : Parcelable {
    /**
     * Null detailImgs gives an empty list; "a.png,b.png" gives two entries, while an empty string
     * yields one empty entry.
     */
    fun getImages() : List<String>{
      val list  = arrayListOf<String>()
      detailImgs?.let {
          list.addAll(it.split(","))
      }
      return  list
    }

    /**
     * True only when md5, resPath and packageName are non-empty and versionCode is positive;
     * versionCode 0 fails.
     */
    fun checkDataIntegrity(): Boolean {
        return !TextUtils.isEmpty(md5)
                && !TextUtils.isEmpty(resPath)
                && !TextUtils.isEmpty(packageName)
                && versionCode > 0
    }

    /**
     * Only exactly 1 counts as true; 2 reads as false.
     */
    fun isForce(): Boolean {
        return isForce == 1
    }

    fun isDownload(): Boolean {
        return isDownload == 1
    }


}
