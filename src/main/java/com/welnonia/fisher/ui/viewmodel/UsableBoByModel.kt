/*
 * Fetches the account balance and fetches the account detail list only when the balance is
 * positive, publishing both through one-shot live events. The recharge action hands off to
 * MainActivity with index 1.
 */
package com.welnonia.fisher.ui.viewmodel

import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.AccountBobyInfo
import com.welnonia.fisher.bean.AccountDetailInfo
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.ui.activity.MainActivity
import com.lib.core.base.BaseViewModel
import com.lib.core.livedata.SingleLiveEvent

class UsableBoByModel : BaseViewModel() {
    val accountInfoLiveData = SingleLiveEvent<AccountBobyInfo>()
    val accountDetailInfoLiveData = SingleLiveEvent<List<AccountDetailInfo>>()

    fun toRechargeClick() {// 点击跳转到充值界面
        MainActivity.launch(1)
    }

    fun loadData(isShowLoading: Boolean) {
        if (isShowLoading) {
            showLoading(App.instance.resources.getString(R.string.dialog_loading_content))
        }
        launch {
            // A balance of 0.0 or below, for example -5.0, skips the detail request.
            // accountDetailInfoLiveData is then not posted, so its observers get nothing new.
            val accountInfo = AppRepository.getAccountInfo()
            if (accountInfo.balance <= 0.0) {// 若无余额直接返回没有数据
                accountInfoLiveData.postValue(accountInfo)
                return@launch
            }
            val accountList = AppRepository.getAccountDetail()
            // Both values are posted only after both requests return, so observers never see the
            // balance before its detail list exists.
            accountInfoLiveData.postValue(accountInfo)
            accountDetailInfoLiveData.postValue(accountList)
        }
    }
}
