/*
 * Drives the main screen's network work: at construction it reports phone info once, and on
 * request it checks for an update, shows home market entries as a chain of dialogs, or shows a
 * reward record dialog. The market chain shares one mutable list, consumed from its head as each
 * dialog closes.
 */
package com.welnonia.fisher.ui.viewmodel

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.rxLifeScope
import com.welnonia.fisher.App
import com.welnonia.fisher.bean.HomeMarketInfo
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.helper.DialogHelper3
import com.welnonia.fisher.helper.UpdateManagerHelper
import com.welnonia.fisher.utils.LandingPageHelper
import com.welnonia.fisher.utils.mmkv.SDKIntUtils
import com.blankj.utilcode.util.GsonUtils
import com.lib.core.base.BaseViewModel
import com.rxlife.coroutine.RxLifeScope

class MainViewModel : BaseViewModel() {

    init {
        getSDKInt()
    }

    fun appCheckUpdate() {
        rxLifeScope.launch {
            val result = AppRepository.selectNewVersion()
            // App.ver keeps its old value when no version comes back.
            result.version?.let {
                App.ver = it
            }
            // The update helper runs only when the flag is set and a context exists.
            if (result.isUpdate_2() && context != null) {
                UpdateManagerHelper.update(context!!, result)
            }
        }
    }

    fun getHomeMarketInfo() {
        rxLifeScope.launch {
            val data = AppRepository.getHomeMarketInfo()
            data?.let {
                Log.e("asdf00", GsonUtils.toJson(data))
                showMarketDialog(it.toMutableList())
            }
        }
    }

    /**
     * Shows only the head entry; closing it drops that entry and recurses, so three entries give
     * up to three dialogs in turn, ending when the list is empty. Confirming passes the entry to
     * LandingPageHelper without advancing the list.
     */
    private fun showMarketDialog(data: MutableList<HomeMarketInfo>) {
        if (data.size > 0) {
            val context = context as AppCompatActivity
            val info = data[0]
            if (info.isSellTypeDialog()) {
                val urls = info.imgUrl
                // A sell-type entry without images is skipped and the next shown at once.
                if (urls.isNullOrEmpty()) {
                    dialogRemove(data)
                    return
                }
                DialogHelper3.showSellDialog(context,
                    urls,
                    sureCallback = {
                        tabPage(context, info)
                    },
                    closeCallback = {
                        dialogRemove(data)
                    })
            } else {
                DialogHelper3.showNormalDialog(context,
                    info.getTitles(),
                    info.getDescriptions(),
                    sureCallback = {
                        tabPage(context, info)
                    },
                    closeCallback = {
                        dialogRemove(data)
                    })
            }
        }
    }

    private fun tabPage(context: AppCompatActivity, info: HomeMarketInfo) {
        LandingPageHelper.handle(context, info)
    }

    private fun dialogRemove(data: MutableList<HomeMarketInfo>) {
        // Only reached with a non-empty list, so removeAt(0) always has an element.
        data.removeAt(0)
        showMarketDialog(data)
    }

    /**
     * 领取记录弹窗
     */
    fun getRewardRecordInfo() {
        rxLifeScope.launch {
            val data = AppRepository.getRewardRecordInfo()
            data?.let {
                if (data.isNotEmpty()) {
                    DialogHelper3.showMultiPlateDialog(context as AppCompatActivity, it)
                }
            }
        }
    }

    // Reports the phone info once; skipped after it has been saved
    fun getSDKInt() {
        if (SDKIntUtils.isSaved()) {
            return
        }
        // The flag is saved only after phoneSaveInfo returns, so if it throws the report is tried
        // again on the next construction.
        RxLifeScope().launch {
            AppRepository.phoneSaveInfo()
            SDKIntUtils.save()
        }
    }

    companion object
}
