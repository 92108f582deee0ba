/*
 * Describes one downloadable app and its local download state, and passes it between Android
 * components as a Parcelable. Server fields are read-only, while filePath, downloadStatus and
 * progress are mutable and marked for LitePal to skip as columns. Getters turn the 0/1 flags into
 * booleans, split detailImgs on commas, and build the button label from the download status.
 * writeToParcel and CREATOR must agree on field order, because the parcel stores values in
 * sequence without names.
 */
package com.welnonia.fisher.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.welnonia.fisher.download.EDownloadSataus
import com.welnonia.fisher.download.OkDownloader
import com.lib.core.utils.BirdRomUtil
import org.litepal.annotation.Column

data class AppDownloadInfo(
    val appIcon: String,
    val appIntro: String,
    val detailImgs: String? = "",
    val name: String,
    val resPath: String,
    val version: String,
    val packageName: String,
    val md5: String,
    val scheme: String? = "",
    val versionCode: Int,
    val type: Int,
    val isForce: Int = 0,
    @Column(ignore = true)
    var filePath: String? = "",
    @Column(ignore = true)
    var downloadStatus: EDownloadSataus? = EDownloadSataus.DOWNLOAD,
    @Column(ignore = true)
    var progress: Double = 0.0,
    val isDownload: Int = 0,
    val appFlag: String? = "",
    val h5Url: String?,
) : Parcelable {
    /**
     * Only the value 1 counts as true. isDownload_2 below follows the same rule.
     */
    val isForce_2: Boolean
        get() = isForce == 1

    val isDownload_2: Boolean
        get() = isDownload == 1

    fun detailName(): String {
        return "$name($version)"
    }

    fun detailImage(): String {
        // Returns the first comma-separated entry. For example, "a.png,b.png" gives "a.png", and a
        // null detailImgs gives "".
        val images = images
        return if (images.isNotEmpty()) images[0] else ""
    }

    val images: List<String>
        get() {
            val images: MutableList<String> = ArrayList()
            // A null detailImgs adds nothing. An empty string still splits into one empty entry.
            detailImgs?.let {
                images.addAll(it.split(","))
            }
            return images
        }

    val actionText: String
        get() {
            return if (downloadStatus == EDownloadSataus.DOWNLOADING) {
                var progress = progress.toInt()
                if (progress == 0) {//如果为0,尝试获取下之前下载的进度
                    // Builds a new OkDownloader from resPath and md5 to read progress, so a
                    // reopened row can show earlier work.
                    OkDownloader(resPath, md5).progress.also {
                        progress = it.toInt()
                    }
                }
                // toInt drops the fraction, so 42.9 is shown as 42.
                EDownloadSataus.getProgress(progress)
            } else {
                // Any other status shows its own text, and a null status falls back to 下载.
                downloadStatus?.text ?: "下载"
            }
        }

    val flowDesResult: String
        get() = appFlag ?: ""

    /**
     * True only when md5, resPath and packageName are non-empty and versionCode is positive.
     */
    fun checkDataIntegrity(): Boolean {
        return !TextUtils.isEmpty(md5) &&
                !TextUtils.isEmpty(resPath) &&
                !TextUtils.isEmpty(packageName) &&
                versionCode > 0
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel. downloadStatus is written as a 0/1 presence
     * flag, followed by the enum name when present.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appIcon)
        dest.writeString(appIntro)
        dest.writeString(detailImgs)
        dest.writeString(name)
        dest.writeString(resPath)
        dest.writeString(version)
        dest.writeString(packageName)
        dest.writeString(md5)
        dest.writeString(scheme)
        dest.writeInt(versionCode)
        dest.writeInt(type)
        dest.writeInt(isForce)
        dest.writeString(filePath)
        if (downloadStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(downloadStatus!!.name)
        }
        dest.writeDouble(progress)
        dest.writeInt(isDownload)
        dest.writeString(appFlag)
        dest.writeString(h5Url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppDownloadInfo> =
            object : Parcelable.Creator<AppDownloadInfo> {
                // Reads values in the same order as writeToParcel. Each !! throws if a non-null
                // field arrives as null.
                override fun createFromParcel(source: Parcel): AppDownloadInfo {
                    return AppDownloadInfo(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString(),
                        source.readInt(),
                        source.readInt(),
                        source.readInt(),
                        source.readString(),
                        source.readInt().let {
                            // A flag of 0 restores a null status. Otherwise valueOf rebuilds the
                            // enum and throws if the name is unknown.
                            if (it == 0) null else {
                                val name = source.readString()!!
                                EDownloadSataus.valueOf(name)
                            }
                        },
                        source.readDouble(),
                        source.readInt(),
                        source.readString(),
                        source.readString()
                    )
                }

                override fun newArray(size: Int): Array<AppDownloadInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * 是否去浏览器下载
     */
    fun isGoBrowserDownload(): Boolean {
        // True when h5Url is non-empty and BirdRomUtil.isBirdHx() is false.
        return !TextUtils.isEmpty(h5Url) && !BirdRomUtil.isBirdHx()
    }

    fun getGoBrowserOrGoHomeText(): String {
        // Uses the same check as isGoBrowserDownload.
        return if (isGoBrowserDownload()) "去浏览器中下载" else "返回应用列表"
    }
}
