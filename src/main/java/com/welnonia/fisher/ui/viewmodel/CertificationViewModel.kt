/*
 * Drives an identity verification screen in which three photos are uploaded one at a time and then
 * submitted together. upLoadPic keeps the local path for display and the first returned server URL
 * for submission. Each photo slot pairs a private URL with an observable path and a scale type
 * that switches from CENTER_INSIDE to CENTER_CROP after an upload. saveCertificate sends the three
 * URLs, and on success it updates the cached user info, posts events and opens the success screen.
 */
package com.welnonia.fisher.ui.viewmodel

import android.text.TextUtils
import android.widget.ImageView
import androidx.databinding.ObservableField
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.event.CertificationSuccessedEvent
import com.welnonia.fisher.event.UpdateUserInfoEvent
import com.welnonia.fisher.ui.activity.CerSuccessInfoActivity
import com.welnonia.fisher.ui.activity.CertificationActivity
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.base.BaseViewModel
import com.lib.core.ext.showToast
import org.greenrobot.eventbus.EventBus

class CertificationViewModel : BaseViewModel() {

    private var zmUrl: String? = null
    private var fmUrl: String? = null
    private var headUrl: String? = null

    val zmOF: ObservableField<String> = ObservableField()
    val fmOF: ObservableField<String> = ObservableField()
    val headOF: ObservableField<String> = ObservableField()

    val zmOFImageScaleType: ObservableField<ImageView.ScaleType> =
        ObservableField(ImageView.ScaleType.CENTER_INSIDE)
    val fmOFImageScaleType: ObservableField<ImageView.ScaleType> =
        ObservableField(ImageView.ScaleType.CENTER_INSIDE)
    val headOFImageScaleType: ObservableField<ImageView.ScaleType> =
        ObservableField(ImageView.ScaleType.CENTER_INSIDE)
    val showBirthdayGiftOF: ObservableField<Boolean?> = ObservableField()

    /**
     * The birthday gift flag is set once at construction from the cached VIP level, with null
     * counted as 0: level 2 gives true, while null or 0 gives false.
     */
    init {
        showBirthdayGiftOF.set((UserCacheUtils.getVipLevel() ?: 0) > 0)
    }

    /**
     * Type selects the slot: 0 fills the zm fields, 1 the fm fields and 2 the head fields, and any
     * other value uploads but stores nothing. An empty upload result shows a toast and leaves the
     * slot unchanged, so a later saveCertificate still sees the old URL or null.
     */
    fun upLoadPic(type: Int, filePath: String) {
        showLoading("上传中...")
        launch {
            val result: List<String> = AppRepository.uploadImage(filePath)
            if (result.isNullOrEmpty()) {
                showToast("上传失败")
                return@launch
            }
            when (type) {
                0 -> {
                    zmOFImageScaleType.set(ImageView.ScaleType.CENTER_CROP)
                    zmOF.set(filePath)
                    zmUrl = result[0]
                }

                1 -> {
                    fmOFImageScaleType.set(ImageView.ScaleType.CENTER_CROP)
                    fmOF.set(filePath)
                    fmUrl = result[0]
                }

                2 -> {
                    headOFImageScaleType.set(ImageView.ScaleType.CENTER_CROP)
                    headOF.set(filePath)
                    headUrl = result[0]
                }
            }
        }

    }


    /**
     * The three URLs are checked in order, so only the first missing photo is reported. These
     * checks are what keep the non-null assertions below from failing.
     */
    fun saveCertificate() {
        if (zmUrl.isNullOrEmpty()) {
            showToast("请上传身份证正面照片")
            return
        }
        if (fmUrl.isNullOrEmpty()) {
            showToast("请上传身份证反面照片")
            return
        }
        if (headUrl.isNullOrEmpty()) {
            showToast("请上传本人持证照片")
            return
        }
        showLoading(App.instance.resources.getString(R.string.dialog_loading_content))
        launch {
            val saveCertificateBean =
                AppRepository.saveCertificate(zmUrl!!, fmUrl!!, headUrl!!)
            // On failure the server message, if there is one, is appended to the toast text, and
            // an empty message appends nothing.
            if (!saveCertificateBean.isCardVer) {
                val messageX = if (TextUtils.isEmpty(saveCertificateBean.messageX)) "" else
                    saveCertificateBean.messageX
                showToast("认证失败$messageX")
            } else {
                AppRepository.removeRegularLastRemindTime()
                val userInfo = UserCacheUtils.getUserInfo()
                // The cache update, both events, the success screen and closing
                // CertificationActivity run only when a cached user exists.
                if (userInfo != null) {
                    userInfo.isAuth = true
                    userInfo.cardId = saveCertificateBean.cardId
                    userInfo.realName = saveCertificateBean.name
                    userInfo.birthday = saveCertificateBean.birthday
                    UserCacheUtils.saveUserInfo(userInfo)
                    EventBus.getDefault().post(CertificationSuccessedEvent())
                    EventBus.getDefault().post(UpdateUserInfoEvent())
                    CerSuccessInfoActivity.launch()
                    ActivityUtils.finishActivity(CertificationActivity::class.java)
                }
            }

        }
    }

}
