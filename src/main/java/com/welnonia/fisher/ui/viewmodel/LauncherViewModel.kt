/*
 * Drives the launch screen. After a version check, it waits until the splash has shown for at
 * least three seconds, then opens the main or login screen depending on login state and closes
 * itself. Separately, it may fetch splash ad entries, pick one at random, download its image and
 * publish it on App.splashScreenAdInfo.
 */
package com.welnonia.fisher.ui.viewmodel

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.rxLifeScope
import com.welnonia.fisher.App
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.helper.VersionCompatibleHelper
import com.welnonia.fisher.ui.activity.LauncherActivity
import com.welnonia.fisher.ui.activity.LoginActivity
import com.welnonia.fisher.ui.activity.MainActivity
import com.welnonia.fisher.utils.ImageDownload
import com.welnonia.fisher.utils.MacAddressUtils
import com.welnonia.fisher.utils.VersionUtil
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.lib.core.base.BaseViewModel
import kotlinx.coroutines.delay
import kotlin.random.Random

class LauncherViewModel : BaseViewModel() {

    private val SPLASH_DISPLAY_LENGHT = 3000
    val versionName = ObservableField("${VersionUtil.getVersionName()}")
    /**
     * Must be set when the splash appears; left at 0, elapsed is huge and no wait happens.
     */
    var startTime = 0L
    /**
     * Passed unchanged to whichever screen opens next.
     */
    var mainIndex = 0

    fun handleNextStep() {
        // goNextPage runs only if the check invokes this callback.
        VersionCompatibleHelper.check(this) {
            goNextPage()
        }
    }

    private fun goNextPage() {
        MacAddressUtils.getBoxMacAddress()
        rxLifeScope.launch {
            // E.g. startTime set 1200 ms ago gives an 1800 ms delay; at 3000 ms or more there is
            // no delay.
            val elapsed = System.currentTimeMillis() - startTime
            if (elapsed < SPLASH_DISPLAY_LENGHT) {
                delay(SPLASH_DISPLAY_LENGHT - elapsed)
            }
            if (UserCacheUtils.isLogin()) {
                MainActivity.launch(mainIndex)
            } else {
                LoginActivity.launch(mainIndex)
            }
            ActivityUtils.finishActivity(LauncherActivity::class.java)
        }
    }

    fun selectSplashScreenAd() {
        // Cleared first, so it stays null when logged out, offline, the list is empty, or the
        // launcher is gone when the download finishes.
        App.splashScreenAdInfo = null
        if (!UserCacheUtils.isLogin() || !NetworkUtils.isConnected()) return
        rxLifeScope.launch {
            val adInfoList = AppRepository.selectSplashScreenAd()
            if (adInfoList.isEmpty()) return@launch
            val showIndex = Random.nextInt(adInfoList.size)
            val adInfo = adInfoList[showIndex]
            Log.e("debug", "showIndex:$showIndex")
            ImageDownload.download(adInfo.imgUrl) { filePath ->
                if (ActivityUtils.isActivityExistsInStack(LauncherActivity::class.java)) {
                    adInfo.localPath = filePath
                    App.splashScreenAdInfo = adInfo
                }
            }
        }
    }
}
