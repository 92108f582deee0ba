/*
 * Holds the recharge screen's state: the phone number to top up, the inline error or hint under
 * it, and the member-discount hint. Whatever the user types is stored and published through
 * payMobileSLE. buildOrder turns the typed number into an order. It checks the number's format,
 * then asks the server whether the account exists, unless the number matches the cached account.
 * showMobileError and showMobileHead switch the input between its error state and its normal
 * state.
 */
package com.welnonia.fisher.ui.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.rxLifeScope
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.BobyPackageInfo
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.router.RouterManager
import com.welnonia.fisher.utils.VIPUtils
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.welnonia.lib.network.monitor.NetworkMonitor
import com.welnonia.lib.network.monitor.NetworkType
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.Utils
import com.lib.core.base.BaseViewModel
import com.lib.core.ext.getErrorMsg
import com.lib.core.livedata.SingleLiveEvent

class RechargeViewModel : BaseViewModel() {
    /**
     * Starts out as the cached account, but the init block's loadData overwrites it with the login
     * mobile right away.
     */
    val mobileField = ObservableField(UserCacheUtils.getAccount())
    val mobileErrorField = ObservableField("")
    val mobileErrorVisibilityField = ObservableField(View.INVISIBLE)
    val mobileMsgVisibilityField = ObservableField(View.VISIBLE)
    val payMobileSLE = SingleLiveEvent<String>()
    val vipLevelInfoOF = ObservableField<String>()
    /**
     * Last number taken from the login cache or the input, kept so it can be published to
     * observers.
     */
    private var payMobile = ""

    override fun useMonitorChange() = true

    init {
        payMobile = UserCacheUtils.getLoginMobile()
        // postValue delivers on the main thread, so observers get the login number even though
        // this runs during construction.
        payMobileSLE.postValue(payMobile)
        loadData()
    }

    fun onMobileTextChanged(mobile: String) {
        showMobileHead()
        payMobile = mobile
        payMobileSLE.postValue(payMobile)
        // Any edit resets the hint with level 0 and ratio 0.0, so the shown hint reflects whatever
        // VIPUtils decides for a zero ratio.
        updateVipHint(0, 0.0)
    }

    fun onClearMobile() {
        mobileField.set("")
    }

    fun loadData() {
        mobileField?.set(UserCacheUtils.getLoginMobile())
    }

    fun buildOrder(info: BobyPackageInfo) {
        // Spaces are stripped before validation, so a formatted input such as "138 0013 8000" is
        // checked as an 11-digit number.
        val account = mobileField.get()?.replace(" ", "") ?: ""
        if (!RegexUtils.isMobileSimple(account)) {
            showMobileError("账号不正确，请输入11位手机号")
            return
        } else if (UserCacheUtils.getAccount() == account) {
            RouterManager.toConfirmOrder(account, info)
            return
        }
        showLoading()
        // Callbacks in order are success, error, start and finally; the finally callback ends the
        // loading started above whether the lookup succeeded or failed.
        rxLifeScope.launch({
            val userExist = AppRepository.checkUserExist(account)
            if (userExist) {
                RouterManager.toConfirmOrder(account, info)
            } else {
                invalidUser()
            }
        }, {
            showMobileError(it.getErrorMsg())
        }, {}, {
            onCompleted()
        })
    }

    fun invalidUser() {
        showMobileError("账号不存在，请重新输入")
    }

    /**
     * Shows the error text and hides the normal hint; showMobileHead does the reverse, so only one
     * of the two is visible at a time.
     */
    fun showMobileError(msg: String) {
        mobileErrorVisibilityField.set(View.VISIBLE)
        mobileErrorField.set(msg)
        mobileMsgVisibilityField.set(View.INVISIBLE)
    }

    fun showMobileHead() {
        mobileErrorVisibilityField.set(View.INVISIBLE)
        mobileErrorField.set("")
        mobileMsgVisibilityField.set(View.VISIBLE)
    }

    @NetworkMonitor
    fun onNetWorkStateChange(networkType: NetworkType) {
        setNetworkChange(networkType)
    }

    fun updateVipHint(level: Int, ratio: Double?) {
        // When the ratio allows no member discount the hint is blanked rather than left showing an
        // earlier level.
        if (!VIPUtils.canUseMemberDiscount(ratio)) {
            vipLevelInfoOF.set("")
            return
        }
        // The string resource is a format template that takes the level and the extra coefficient,
        // both passed as strings.
        val vipLevelInfoTemp =
            Utils.getApp().getString(R.string.recharge_member_level_info)
        vipLevelInfoOF.set(vipLevelInfoTemp.format(
            level.toString(),
            VIPUtils.getExtraCoefficient(ratio).toString()
        ))
    }
}
