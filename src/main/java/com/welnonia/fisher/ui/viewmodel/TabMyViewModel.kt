/*
 * Holds the screen state of the My tab. User info and avatar are single-use live events, while the
 * VIP badge and unread dot are observable fields bound in the layout. loadUserInfo shows the
 * cached user at once and, when logged in, replaces it with the server's copy, which it also
 * caches. The remaining methods refresh the badge and the dot, or open other pages.
 */
package com.welnonia.fisher.ui.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.UserInfo
import com.welnonia.fisher.constant.UrlConstant
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.helper.UpdateManagerHelper
import com.welnonia.fisher.router.RouterManager
import com.welnonia.fisher.ui.activity.MemberCenterActivity
import com.welnonia.fisher.ui.activity.SettingActivity
import com.welnonia.fisher.ui.activity.UserInfoActivity
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.lib.core.base.BaseViewModel
import com.lib.core.ext.showToast
import com.lib.core.livedata.SingleLiveEvent

/**
 * 「我的」tab
 */
class TabMyViewModel : BaseViewModel() {

    /**
     * Only the VIP badge table is kept here.
     */
    companion object {
        /** vip0..vip10 badges, indexed by the VIP level */
        private val VIP_BADGES = intArrayOf(
            R.mipmap.vip0, R.mipmap.vip1, R.mipmap.vip2, R.mipmap.vip3, R.mipmap.vip4, R.mipmap.vip5,
            R.mipmap.vip6, R.mipmap.vip7, R.mipmap.vip8, R.mipmap.vip9, R.mipmap.vip10
        )
    }

    /** 用户信息 */
    val userObservableField = SingleLiveEvent<UserInfo>()

    /** 用户头像 */
    val userAvatarOF = SingleLiveEvent<String>()

    /** VIP badge drawable, 0 hides the badge */
    val vipFlagOF = ObservableField(0)

    /** visibility of the unread-message dot */
    val showUnReadMessage = ObservableField(View.GONE)

    /**
     * Shows the cached user and VIP level at once, then asks the server for the current user.
     */
    fun loadUserInfo() {
        // The cached user shows even when logged out, in which case it may be null and the fields
        // are cleared.
        setupUserInfo(UserCacheUtils.getUserInfo())
        refreshVipLevel()
        // A logged-out user stops here, so no server call is made.
        if (!UserCacheUtils.isLogin()) return
        launch {
            val userInfo = AppRepository.selectUserInfo()
            // Cached before showing, so the next load starts from this copy.
            UserCacheUtils.saveUserInfo(userInfo)
            setupUserInfo(userInfo)
        }
    }

    private fun setupUserInfo(userInfo: UserInfo?) {
        // A null user also clears the avatar.
        userObservableField.value = userInfo
        userAvatarOF.value = userInfo?.headImageUrl
    }

    fun refreshVipLevel() {
        // No cached level hides the badge; levels above the last badge show the last one.
        vipFlagOF.set(UserCacheUtils.getVipLevel()?.let { VIP_BADGES[it.coerceIn(0, VIP_BADGES.size - 1)] } ?: 0)
    }

    fun refreshUnReadMessage() {
        // For example, a total of 3 shows the dot and 0 hides it.
        showUnReadMessage.set(if (AppRepository.getUnReadMessageTotal() > 0) View.VISIBLE else View.GONE)
    }

    fun onUserInfoClick() {
        UserInfoActivity.launch()
    }

    fun onMemberCenterClick() {
        MemberCenterActivity.launch()
    }

    fun onMessageCenterClick() {
        RouterManager.goMessageCenter()
    }

    fun onUseHelperClick() {
        // The current time in milliseconds is formatted into the help URL, so each open uses a
        // different URL.
        RouterManager.toRemoteWeb(null, String.format(UrlConstant.H5.USE_HELP, System.currentTimeMillis()))
    }

    fun onSettingClick() {
        SettingActivity.launch()
    }

    /**
     * 检查新版本
     */
    fun checkAppVersion() {
        launch {
            val versionInfo = AppRepository.selectNewVersion()
            // The update flow runs only with an update flagged and a context present; anything
            // else shows the up-to-date toast.
            if (versionInfo.isUpdate_2() && context != null) {
                UpdateManagerHelper.update(context!!, versionInfo)
            } else {
                showToast("当前已是最新版")
            }
        }
    }
}
