/*
 * Loads special packages for a phone number into listLD and keeps only the newest request alive.
 */
package com.welnonia.fisher.ui.viewmodel

import com.welnonia.fisher.bean.BobyPackageInfo
import com.welnonia.fisher.data.AppRepository
import com.blankj.utilcode.util.RegexUtils
import com.lib.core.base.BaseViewModel
import com.lib.core.livedata.SingleLiveEvent
import kotlinx.coroutines.Job

class RechargeVIPComboViewModel: BaseViewModel() {
    private var payMobile: String = ""
    private var job: Job?=null
    val listLD = SingleLiveEvent<List<BobyPackageInfo>>()

    fun loadData(mobile: String) {
        payMobile = mobile
        // Invalid numbers are still stored but make no request.
        if (!RegexUtils.isMobileSimple(mobile)) {
            return
        }
        // Cancelling the earlier job stops a slower earlier reply from overwriting the list.
        job?.cancel()

        job = launch {
            val packageInfos = AppRepository.querySpecialPackage(payMobile)
            listLD.value = packageInfos
        }
    }
}
