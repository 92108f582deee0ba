/*
 * Drives the home account card: it binds itself and its data into a LayoutHomeBobyMenuBinding,
 * restyles the flow text views whenever refresh delivers a HomeBobyInfo, and turns layout clicks
 * into launches of other screens. Until the first refresh, the card shows a placeholder
 * HomeBobyInfo marked isInit. showMenuYLCZOF is the one piece of mutable state here; it is toggled
 * from outside and read by the layout through data binding.
 */
package com.welnonia.fisher.ui.fragment.home.bobymenu

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.HomeBobyInfo
import com.welnonia.fisher.databinding.LayoutHomeBobyMenuBinding
import com.welnonia.fisher.ui.activity.BobyBillListActivity
import com.welnonia.fisher.ui.activity.CouponsListActivity
import com.welnonia.fisher.ui.activity.FlowUseListActivity
import com.welnonia.fisher.ui.activity.H5RechargeActivity
import com.welnonia.fisher.ui.activity.KnowBobyActivity
import com.welnonia.fisher.ui.activity.MainActivity
import com.welnonia.fisher.ui.activity.MemberCenterActivity
import com.welnonia.fisher.ui.activity.UsableBoByActivity
import com.welnonia.fisher.ui.activity.VIPComboListActivity
import com.welnonia.fisher.ui.fragment.home.SubItemModule
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.blankj.utilcode.util.SpanUtils

/**
 * @Description 首页宝比账户信息Module
 */
class BobyAndMenuModule(val context: Context) : SubItemModule<HomeBobyInfo, LayoutHomeBobyMenuBinding>(
    R.layout.layout_home_boby_menu
) {

    /**
     * Observable so the bound layout updates as soon as changeShowMenuYLCZOF sets it; starts
     * hidden.
     */
    val showMenuYLCZOF = ObservableField(false)

    init {
        // Both variables are set during construction so layout expressions have a module and
        // non-null info before any refresh runs.
        binding.module = this
        binding.bobyInfo = HomeBobyInfo(isInit = true)
    }

    override fun getVariableId() = 2

    override fun refresh(data: HomeBobyInfo) {
        // The base refresh runs first; the steps below then set text and visibility on the same
        // views.
        super.refresh(data)
        data.basic?.run {
            binding.tvFlowBasic.text = getFlowInfo(data.basicStr ?: "", this)
        }
        data.bbs?.run {
            binding.tvFlowBbs.text = getFlowInfo(data.bbsStr ?: "", this)
        }
        // The group shows only when both basic and bbs are non-empty; null or empty in either one
        // hides it.
        binding.groupFlow.visibility =
            if (TextUtils.isEmpty(data.basic) || TextUtils.isEmpty(data.bbs)) View.GONE else View.VISIBLE
        // Runs after the span assignments above, so its values are the ones left on screen: with
        // no consumeCurrentUsageInfo both views are hidden and their text cleared, otherwise they
        // show its two strings.
        binding.run {
            tvFlowBasic.run {
                visibility = if (data.consumeCurrentUsageInfo == null) View.GONE else View.VISIBLE
                text = data.consumeCurrentUsageInfo?.getHomeSatelliteFlow()
            }
            tvFlowBbs.run {
                visibility = if (data.consumeCurrentUsageInfo == null) View.GONE else View.VISIBLE
                text = data.consumeCurrentUsageInfo?.getHomeBspFlow()
            }
        }
    }

    /**
     * Builds two lines with SpanUtils, where each style call applies to the segment appended just
     * before it: the title stays plain, flow is bold blue at 21dp, and a bold blue 15dp "M"
     * follows it, so title "Basic" with flow "120" reads "Basic" above "120M".
     */
    private fun getFlowInfo(title: String, flow: String): SpannableStringBuilder {
        return SpanUtils()
            .append(title)
            .append("\n")
            .append(flow)
            .setForegroundColor(Color.parseColor("#4385FC"))
            .setFontSize(context.resources.getDimensionPixelSize(R.dimen.dimen_21dp), false)
            .setBold()
            .append("M")
            .setFontSize(context.resources.getDimensionPixelSize(R.dimen.dimen_15dp), false)
            .setBold()
            .setForegroundColor(Color.parseColor("#4385FC"))
            .create()
    }

    /**
     * The info argument is not read; every call opens MainActivity with 1.
     */
    fun clickRecharge(info: HomeBobyInfo) {
        MainActivity.launch(1)
    }

    fun onClickUsableBoby() {
        UsableBoByActivity.launch()
    }

    fun onFlowUseListClick() {
        FlowUseListActivity.launch()
    }

    fun onBobyBillListClick() {
        BobyBillListActivity.launch()
    }

    fun onCouponsListClick() {
        CouponsListActivity.launch()
    }

    fun onVIPComboListClick() {
        VIPComboListActivity.launch()
    }

    fun onMemberCenterClick() {
        MemberCenterActivity.launch()
    }

    fun onQuestionClick() {
        KnowBobyActivity.launch()
    }

    fun onH5RechargeClick() {
        H5RechargeActivity.launch()
    }

    fun changeShowMenuYLCZOF(isShow: Boolean) {
        showMenuYLCZOF.set(isShow)
    }

    companion object {
        /**
         * JvmStatic exposes getAccount as a static method on the class, so Java code and layout
         * binding expressions can call it without going through the companion instance.
         */
        @JvmStatic
        fun getAccount() = UserCacheUtils.getAccount()
    }

}
