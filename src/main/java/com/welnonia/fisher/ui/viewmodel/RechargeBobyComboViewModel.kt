/*
 * Holds the state for the combo-package recharge screen of one phone number (payMobile). loadData
 * fetches that number's VIP level (cached per number) and its package list in parallel.
 * mergeVIPAndPackage then stamps the VIP discount onto each package and splits the list into
 * new-user, hot and normal groups. Rewards of the same type are merged before the groups are
 * posted to SingleLiveEvents. A separate request builds the business unit-price labels, and
 * changeBusinessUnitPriceVisibility shows them only when payMobile is the logged-in user's number
 * and labels exist.
 */
package com.welnonia.fisher.ui.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.rxLifeScope
import com.welnonia.fisher.bean.BobyPackageInfo
import com.welnonia.fisher.bean.BobyPackageRewardInfo
import com.welnonia.fisher.bean.LabelInfo
import com.welnonia.fisher.bean.MemberDiscountInfo
import com.welnonia.fisher.bean.UserVipLevelInfo
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.event.UpdateBobyComboWhenMobileChangedEvent
import com.welnonia.fisher.utils.BusinessUnitPriceUtils
import com.welnonia.fisher.utils.VIPUtils
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.blankj.utilcode.util.RegexUtils
import com.lib.core.base.BaseViewModel
import com.lib.core.ext.errorCode
import com.lib.core.livedata.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import org.greenrobot.eventbus.EventBus

class RechargeBobyComboViewModel : BaseViewModel() {

    /**
     * Optional parent view model; every call on it is null-guarded. It is told to show the mobile
     * header on success and to mark the user invalid on error code 1015.
     */
    var rechargeViewModel: RechargeViewModel? = null

    // 使用Triple包含奖励的最大值。如果Triple内容为0表示没有奖励，如果为Long.MAX_VALUE则是永久奖励。
    val packagesOfNormalLiveData = SingleLiveEvent<Triple<Long, List<BobyPackageInfo>, Boolean>>()
    val packagesOfHotLiveData = SingleLiveEvent<List<BobyPackageInfo>>()
    /**
     * Holds the first package of type 2, or null when there is none or after
     * removedNewUserPackage.
     */
    val newUserLiveData = SingleLiveEvent<BobyPackageInfo>()
    val businessUnitPriceLiveData = SingleLiveEvent<List<LabelInfo>>()

    /**
     * The number every request and cache lookup is keyed on. Both onMobileTextChanged and
     * changeBusinessUnitPriceVisibility overwrite it.
     */
    var payMobile = ""

    val unitPriceGroupVisibilitySLE = SingleLiveEvent<Int>()

    val vipRatioSLE = SingleLiveEvent<MemberDiscountInfo>()

    // 新用户礼包的显示情况。
    val newUserPackageShowOF = ObservableField(false)

    // 错误状态
    val showErrorViewOF = ObservableField(false)

    // 修改业务单价的可见性，目前策略是：根据填入的手机号进行变化，如果变化后的手机号不是我的账号则不显示。
    fun changeBusinessUnitPriceVisibility(payMobile: String) {
        this.payMobile = payMobile
        unitPriceGroupVisibilitySLE.postValue(
            if (payMobile == UserCacheUtils.getLoginMobile()) {
                // Reads the last delivered label list, so a list still pending from postValue is
                // not counted yet.
                val size = businessUnitPriceLiveData.value?.size ?: 0
                if (size == 0) {
                    // 如果是自己的手机号但是存在没有查询到的情况下不显示。
                    View.GONE
                } else View.VISIBLE
            } else View.GONE
        )
    }

    fun loadData(isShowLoading: Boolean = false) {
        if (isShowLoading) {
            showLoading()
        }
        rxLifeScope.launch({
            var vipInfo: UserVipLevelInfo? = AppRepository.getCacheUserVIPLevelInfo(payMobile)

            // The package request goes out on both paths. Only the VIP request is skipped when a
            // cached entry exists.
            val boy = if (vipInfo != null) {
                // 如果找到有缓存的VIP信息。
                // 则直接请求礼包数据。不请求VIP信息接口
                AppRepository.queryBobyPackage(payMobile)
            } else {
                // 如果VIP信息没有缓存，则正常请求VIP信息，保存到缓存列表中。
                val vip = async { AppRepository.getVipInfoByMobile(payMobile) }
                val boy = async { AppRepository.queryBobyPackage(payMobile) }
                vipInfo = vip.await()
                val packages = boy.await()
                // Must run before mergeVIPAndPackage, because that method reads the VIP level back
                // from this cache rather than from vipInfo.
                AppRepository.saveUserVIPLevelInfo(payMobile, vipInfo.levelCode, vipInfo.coefficient)
                packages
            }

            mergeVIPAndPackage(boy)
            showErrorViewOF.set(false)
            rechargeViewModel?.showMobileHead()
        }, {
            // Code 1015 goes to invalidUser instead of the generic error handler. Either way the
            // error view is shown.
            if (it.errorCode == 1015) {
                rechargeViewModel?.invalidUser()
            } else {
                onError(throwable = it)
            }
            showErrorViewOF.set(true)
        })

        // Runs independently of the package request, so a failure here does not set
        // showErrorViewOF.
        launch {
            val unitPrice = async { AppRepository.getBusinessUnitPrice() }
            val accountUnlimit = async { AppRepository.getAccountUnlimit() }
            val awaitUnitPrice = unitPrice.await()
            val awaitAccountUnlimit = accountUnlimit.await()
            val labels = BusinessUnitPriceUtils.toLabels(awaitUnitPrice, awaitAccountUnlimit)
            businessUnitPriceLiveData.postValue(labels)
        }
    }

    /**
     * When there is no cached entry or the discount is not usable, every package gets level 0 and
     * coefficient 0.0. The map changes the package objects in place and returns the same
     * instances.
     */
    private fun mergeVIPAndPackage(list: List<BobyPackageInfo>) {
        // 合并是依赖于VIP等级等数据的，所以必须在VIP接口成功后再进行该操作
        var vipLevel = 0
        var coefficient = 0.0

        AppRepository.getCacheUserVIPLevelInfo(payMobile)?.let {
            if (VIPUtils.canUseMemberDiscount(it.coefficient)) {
                vipLevel = VIPUtils.getVipLevel(it.levelCode)
                coefficient = VIPUtils.getOriginCoefficient(it.coefficient)
                // 同步更新会员折扣显示。
                updateUI(vipLevel, coefficient)
            }
        }

        list
            .map {
                it.levelCode = vipLevel
                it.coefficient = coefficient
                it.extraInfoBean = it.convertExtraInfoToBean()
                it
            }
            .groupBy { it.type }
            .let {
                val newUserList = it[2]?.toMutableList() ?: mutableListOf()
                if (newUserList.isEmpty()) {
                    // Assigned directly instead of posted so that changeNewUserPackageShow, called
                    // right after, reads the new value.
                    newUserLiveData.value = null
                } else {
                    newUserLiveData.value = newUserList[0]
                }
                changeNewUserPackageShow()

                val hotArray = ArrayList<BobyPackageInfo>()
                val normalArray = ArrayList<BobyPackageInfo>()

                // 这里将列表数据分成为两组。
                it[0]?.toMutableList()?.forEach {
                    if (it.hot()) hotArray.add(it)
                    else if (it.normal()) normalArray.add(it)
                }
                packagesOfHotLiveData.postValue(hotArray)

                val pair = handleRewardList(normalArray)
                // The Boolean is true when the latest reward end time is Long.MAX_VALUE or 0, that
                // is, no time limit or no reward. Example: a max end time of 5000 gives false.
                packagesOfNormalLiveData.postValue(
                    Triple(
                        pair.second,
                        pair.first,
                        pair.second == Long.MAX_VALUE || pair.second == 0L
                    )
                )
            }
    }


    /**
     * 合并奖励列表中的信息
     */
    private fun handleRewardList(normalArray: List<BobyPackageInfo>): Pair<List<BobyPackageInfo>, Long> {

        // 如果为Long.MAX_VALUE表示永久存在。
        var maxRewardEndTime: Long = 0

        // Replaces each package's reward list with one entry per reward type. Each entry carries
        // the summed count and the latest end time. Example: type A rewards with counts "3" and
        // "2" and end times 100 and 200 become one type A reward with end time 200 and count "5".
        // Packages without extraInfoBean are left as they are.
        normalArray.forEach {
            val temp = it.extraInfoBean ?: return@forEach
            val array = ArrayList<BobyPackageRewardInfo>()

            temp.getSafeRewardList()
                .groupBy { reward -> reward.type }
                .forEach groupForEach@{ entry ->
                    // 计算当前分类的总和
                    var count = 0

                    // Each count string is parsed as a float and truncated, so "2.5" adds 2.
                    entry.value.forEach { reward -> count += reward.count.toFloat().toInt() }

                    // 获取此分类中最长时间作为合并项目的显示时间。
                    val endTime = entry.value.maxByOrNull { reward -> reward.endTime }?.endTime ?: 0L
                    // A running maximum across all packages and reward types, returned as the
                    // pair's second value.
                    maxRewardEndTime = maxOf(maxRewardEndTime, endTime)

                    array.add(BobyPackageRewardInfo(endTime, entry.key, count.toString()))
                }
            temp.reward = array
        }
        return Pair(normalArray, maxRewardEndTime)
    }

    /**
     * Resets the discount to level 0 on every edit. Loading is skipped for an invalid number, so
     * the previous package lists stay posted.
     */
    fun onMobileTextChanged(mobile: String) {
        // 如果有查詢VIP信息。則取消一次。
        getUserVipLevelInfoJob?.cancel()

        this.payMobile = mobile
        updateUI(0)
        if (!RegexUtils.isMobileSimple(payMobile)) return
        changeNewUserPackageShow()
        loadData()
    }

    /**
     * The same discount is pushed both to vipRatioSLE and over the default EventBus.
     */
    private fun updateUI(vipLevel: Int, coefficient: Double = 0.0) {
        vipRatioSLE.postValue(MemberDiscountInfo(vipLevel, coefficient))
        EventBus.getDefault().post(UpdateBobyComboWhenMobileChangedEvent(vipLevel, coefficient))
    }

    /**
     * 根据动态更新VIP等级的接口，来修改Fragment中的折扣等数据。
     */
    public fun onRefreshUserVipEvent(mobile: String, level: Int, coefficient: Double) {

        // The cache is always updated, but the UI changes only when the event's number is the one
        // currently entered.
        AppRepository.saveUserVIPLevelInfo(mobile, level, coefficient)

        // 当且仅当修改的账号信息是自己当前使用的账号信息时才进行更新。
        if (mobile == payMobile) {
            updateUI(level, coefficient)
        }
    }

    fun changeNewUserPackageShow() {
        // The new-user package shows only for the logged-in user's own number and only when such a
        // package exists.
        newUserPackageShowOF.set(payMobile == UserCacheUtils.getLoginMobile() && newUserLiveData.value != null)
    }

    fun removedNewUserPackage() {
        // Clearing the value also hides the package through changeNewUserPackageShow.
        newUserLiveData.value = null
        changeNewUserPackageShow()
    }

    private var getUserVipLevelInfoJob: Job? = null

}
