/*
 * Sends profile edits to the server, copies them into the cached user, broadcasts
 * UpdateUserInfoEvent and hands the updated user to the caller. Avatar upload first uploads the
 * image, then goes through that same update path with the cached nickname and sex.
 */
package com.welnonia.fisher.ui.viewmodel

import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.welnonia.fisher.bean.UserInfo
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.event.UpdateUserInfoEvent
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.lib.core.base.BaseViewModel
import com.lib.core.ext.showToast
import org.greenrobot.eventbus.EventBus

class UserInfoViewModel : BaseViewModel() {

    /**
     * 更新个人信息
     */
    fun updateUserInfo(nikeName: String, sex: Boolean, headImageUrl: String?,
                       updateSuccess: (UserInfo) -> Unit) {
        launch {
            AppRepository.updateUserInfo(nikeName, sex, headImageUrl)

            // This expects a cached user. The !! throws when none was saved, after the server
            // update has already gone through.
            val userInfo = UserCacheUtils.getUserInfo()!!
            userInfo.nickname = nikeName
            userInfo.sex = sex
            userInfo.headImageUrl = headImageUrl ?: ""
            UserCacheUtils.saveUserInfo(userInfo)

            // The event is posted before the caller's callback runs.
            EventBus.getDefault().post(UpdateUserInfoEvent())
            updateSuccess(userInfo)
        }
    }

    /**
     * 上传头像
     */
    fun uploadAvatar(filePath: String?, updateSuccess: (UserInfo) -> Unit) {
        // isEmpty is true for null as well as "", so the filePath!! below cannot meet null.
        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.showShort("未找到图片")
            return
        }
        showLoading("头像上传中")
        launch {
            val imgs = AppRepository.uploadImage(filePath!!)
            if (imgs.isEmpty()) {
                showToast("上传失败")
            } else {
                // Only the first returned URL becomes the avatar. Nickname and sex are reused from
                // the cache, with empty and false as fallbacks, so only the image changes.
                val userInfo = UserCacheUtils.getUserInfo()!!
                updateUserInfo(userInfo.nickname
                        ?: "", userInfo.sex
                        ?: false, imgs[0], updateSuccess)
            }
        }
    }
}
