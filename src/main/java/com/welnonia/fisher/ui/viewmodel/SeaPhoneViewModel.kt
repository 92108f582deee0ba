/*
 * Loads prize details and opens an app download page, each after showing a loading message.
 * loadData fetches reward details, converts them and posts them to infoLiveData. It then marks the
 * activity as seen in the cache and posts SeaPhoneActivityEvent for other listeners.
 */
package com.welnonia.fisher.ui.viewmodel

import com.welnonia.fisher.R
import com.welnonia.fisher.bean.BobiRewardDetail
import com.welnonia.fisher.bean.SeaPhoneActivityBean
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.event.SeaPhoneActivityEvent
import com.welnonia.fisher.router.RouterManager
import com.welnonia.fisher.utils.mmkv.SeaPhoneActivityCacheUtils
import com.lib.core.base.BaseViewModel
import com.lib.core.livedata.SingleLiveEvent
import org.greenrobot.eventbus.EventBus

//海神机奖品内容
class SeaPhoneViewModel : BaseViewModel() {

    /**
     * A single-shot LiveData; postValue is used because the value is set inside the launched
     * coroutine.
     */
    val infoLiveData = SingleLiveEvent<List<SeaPhoneActivityBean>>()

    fun loadData() {
        showLoading()
        launch {
            val bobiRewardList = AppRepository.selectBobiRewardDetail()
            infoLiveData.postValue(BobiRewardDetail.convert(bobiRewardList))
            //标记海神机活动已经看过
            SeaPhoneActivityCacheUtils.saveSeaphoneActivityLooked()
            //发送event
            EventBus.getDefault().post(SeaPhoneActivityEvent())
        }
    }

    fun appVersionByPackage() {
        showLoading()
        launch {
            // Looks up version data for a fixed package name and passes the result straight to the
            // download details route.
            val appupdate = AppRepository.appVersionByPackage("com.welnonia.seaphone")
            RouterManager.toAppDownloadDetails(appupdate)
        }
    }

    private fun showLoading() {
        // Falls back to an empty message when context is null, so a loading dialog is still
        // requested.
        val loading = context?.getString(R.string.dialog_loading_content_1) ?: ""
        this.showLoading(loading)
    }
}
