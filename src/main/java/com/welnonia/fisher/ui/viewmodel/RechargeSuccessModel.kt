/*
 * Drives the screen shown after a recharge: it polls for upgrade-welfare info, publishes it
 * through welfareInfoSLE, and handles the member button by claiming a level reward or opening the
 * member center. The return button reopens the app whose package OpenPageActivity stored, or falls
 * back to MainActivity.
 */
package com.welnonia.fisher.ui.viewmodel

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.rxLifeScope
import com.welnonia.fisher.bean.VIPUpgradeWelfareInfo
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.event.SelfVipLevelChangedEvent
import com.welnonia.fisher.helper.DialogHelper2
import com.welnonia.fisher.ui.activity.MainActivity
import com.welnonia.fisher.ui.activity.MemberCenterActivity
import com.welnonia.fisher.ui.activity.OpenPageActivity
import com.welnonia.fisher.ui.activity.RechargeSuccessActivity
import com.welnonia.fisher.utils.VIPUtils
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.base.BaseApp
import com.lib.core.base.BaseViewModel
import com.lib.core.livedata.SingleLiveEvent
import kotlinx.coroutines.delay

class RechargeSuccessModel : BaseViewModel() {
    /**
     * Single-shot event that carries the info once a poll returns a non-zero type.
     */
    val welfareInfoSLE = SingleLiveEvent<VIPUpgradeWelfareInfo?>()
    /**
     * Counts zero-type or failed polls and is never reset, so one model sends at most four
     * requests, at counts 0 to 3.
     */
    private var selectMemberProfitCount = 0

    fun onBackToHome() {
        if (TextUtils.isEmpty(OpenPageActivity.PAY_SUCCESS_TARGET_APP_PACKAGE_NAME) ||
            context == null
        ) {
            MainActivity.launch(0)
        } else {
            // A package with no launch intent also falls back to MainActivity and returns before
            // the activity is finished or the package is cleared.
            val intent: Intent =
                context!!.packageManager
                    .getLaunchIntentForPackage(OpenPageActivity.PAY_SUCCESS_TARGET_APP_PACKAGE_NAME)
                    ?: run {
                        MainActivity.launch(0)
                        return
                    }
            // NEW_TASK lets the launch work from a non-Activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context!!.startActivity(intent)
            ActivityUtils.finishActivity(RechargeSuccessActivity::class.java)
            OpenPageActivity.clearPackageName()
        }
    }


    fun flowOverClose() {
        // Runs only when BaseApp.isBXTNet() is true, and the result is not used.
        if (BaseApp.isBXTNet()) {
            rxLifeScope.launch {
                AppRepository.flowOverClose()
            }
        }

    }

    fun getWelfareInfo(rechargeMobile: String, orderNum: String) {
        if (selectMemberProfitCount > 3) return
        // Recharges for a number other than the logged-in one never poll.
        if (rechargeMobile != UserCacheUtils.getLoginMobile()) return
        rxLifeScope.launch({
            // Waits one second before each attempt, retries included.
            delay(1000)
            val welfareInfo = AppRepository.selectMemberProfitByPhone(rechargeMobile, orderNum)
            vipChanged(welfareInfo.vipLevel)
            welfareInfo?.list?.forEach {
                it.description = it.description.replace(";", "\n")
            }
            // A zero type starts another poll, as any error below does; any other type, null
            // included, is posted.
            if (welfareInfo?.type != 0) {
                welfareInfoSLE.postValue(welfareInfo)
            } else {
                selectMemberProfitCount++
                getWelfareInfo(rechargeMobile, orderNum)
            }
        }, {
            selectMemberProfitCount++
            getWelfareInfo(rechargeMobile, orderNum)
        })
    }


    fun receiveVipProfit(context: Context, level: Int) {
        // The loading state is shown before the tagged request, and the activity is finished only
        // from the dialog's callback.
        showLoading()
        launch("REQUEST_TAG_RECEIVEVIPPROFIT") {
            val receiveResult = AppRepository.receiveVipProfit(level)
            DialogHelper2.showVipBeatReceiveSuccess(context, receiveResult, level) {
                ActivityUtils.finishActivity(RechargeSuccessActivity::class.java)
            }
        }
    }


    fun onMemberBtnClick(view: View, welfareInfo: VIPUpgradeWelfareInfo?) {
        welfareInfo?.let {
            // If type is not 2 and hasFreeBoby() is true, only type 1 claims the reward and other
            // types do nothing; otherwise the member center opens, and null info does nothing.
            if (it.type != 2 && it.hasFreeBoby()) {
                it.type?.let { type ->
                    when (type) {
                        1 -> {
                            //领取免费宝宝
                            receiveVipProfit(view.context, it.vipLevel)
                        }
                    }
                }
            } else {
                //打开会员中心
                MemberCenterActivity.launch()
            }
        }
    }

    private fun vipChanged(newLevel: Int?) {
        val currentVIPLevel = UserCacheUtils.getVipLevel()
        val newVIPLevel = VIPUtils.getVipLevel(newLevel)
        // The event is posted when no level is cached or the mapped new level differs; the cache
        // is not written here.
        if (currentVIPLevel == null || newVIPLevel != currentVIPLevel) {
            SelfVipLevelChangedEvent.post()
        }
    }

}
