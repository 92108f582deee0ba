/*
 * Backs a screen that shows account info and a label list built from price data. loadData fetches
 * the account info first, publishes it and sets bobyNumVisibility from its balance. It then
 * fetches the business-unit price table and the unlimit data, converts both into labels and posts
 * them. The two binding commands handle navigation: one opens MainActivity and the other closes
 * FirstToBobyShowActivity.
 */
package com.welnonia.fisher.ui.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import com.welnonia.fisher.bean.AccountBobyInfo
import com.welnonia.fisher.bean.LabelInfo
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.ui.activity.FirstToBobyShowActivity
import com.welnonia.fisher.ui.activity.MainActivity
import com.welnonia.fisher.utils.BusinessUnitPriceUtils
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.base.BaseViewModel
import com.lib.core.binding.command.BindingCommand
import com.lib.core.livedata.SingleLiveEvent
import kotlinx.coroutines.async

class FirstToBobyShowViewModel : BaseViewModel() {


    //账户流量信息
    val accountBobyInfoLiveData = SingleLiveEvent<AccountBobyInfo>()

    //取价表（事业部）
    val businessUnitPriceLiveData = SingleLiveEvent<List<LabelInfo>>()

    //余额为0时隐藏
    val bobyNumVisibility = ObservableField<Int>(View.GONE)


    fun loadData() {
        showLoading("数据加载中...")
        launch {
            //获取账户流量信息
            val accountInfo = AppRepository.getAccountInfo()
            accountBobyInfoLiveData.postValue(accountInfo)
            //根据余额判断是否显示余额信息
            if (accountInfo.balance == 0.00) {
                bobyNumVisibility.set(View.GONE)
            } else {
                bobyNumVisibility.set(View.VISIBLE)
            }

            //获取取价表（事业部）
            val businessUnitDeferred =
                async { AppRepository.getBusinessUnitPrice() }
            val accountUnlimitDeferred =
                async { AppRepository.getAccountUnlimit() }
            val businessUnitPrice = businessUnitDeferred.await()
            val accountUnlimit = accountUnlimitDeferred.await()

            //转换事业部数据
            val businessUnitLabels =
                BusinessUnitPriceUtils.toLabels(
                    businessUnitPrice,
                    accountUnlimit
                )
            businessUnitPriceLiveData.postValue(businessUnitLabels)
        }
    }


    //跳转充值
    val onGoRechargeClick = BindingCommand<View> {
        MainActivity.launch(1)
    }

    //跳转返回
    val onBackClick = BindingCommand<View> {
        ActivityUtils.finishActivity(FirstToBobyShowActivity::class.java)
    }


}
