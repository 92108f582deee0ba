/*
 * Home section showing traffic figures and a VIP button from a HomeBobyInfo. At construction the
 * binding receives this module and a placeholder HomeBobyInfo(null, true). refresh stores the info
 * through the base class and then sets texts, visibilities and the button's checked state. The
 * button's tap action depends on the last refreshed data.
 */
package com.welnonia.fisher.ui.fragment.home.boby

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.graphics.toColorInt
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.HomeBobyInfo
import com.welnonia.fisher.databinding.LayoutHomeBobyBinding
import com.welnonia.fisher.ui.activity.MainActivity
import com.welnonia.fisher.ui.activity.UsableBoByActivity
import com.welnonia.fisher.ui.activity.VIPComboListActivity
import com.welnonia.fisher.ui.fragment.home.SubItemModule
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.blankj.utilcode.util.SpanUtils

class BobyModule(val context: Context) :
    SubItemModule<HomeBobyInfo, LayoutHomeBobyBinding>(R.layout.layout_home_boby) {

    init {
        binding.bobyModule = this
        binding.bobyInfo = HomeBobyInfo(null, true)
        binding.tvUserVip.setOnClickListener {
            // Taps before the first refresh do nothing because data is still null.
            val info = data ?: return@setOnClickListener
            // false opens MainActivity with (1, 1), and true opens the VIP combo list; null does
            // nothing, and refresh hides the button in that case.
            when (info.isOpenSpecialPackage) {
                false -> {
                    MainActivity.launch(1, 1)
                }
                true -> {
                    VIPComboListActivity.launch()
                }
                null -> {
                }
            }
        }
    }

    override fun refresh(data: HomeBobyInfo) {
        super.refresh(data)
        data.basic?.let {
            binding.tvFlowBasic.text = getFlowInfo(data.basicStr ?: "", it)
        }
        data.bbs?.let {
            binding.tvFlowBbs.text = getFlowInfo(data.bbsStr ?: "", it)
        }
        // The group is shown only when both basic and bbs are non-null and non-empty.
        binding.groupFlow.visibility = if (
            data.basic.isNullOrEmpty().not() && data.bbs.isNullOrEmpty().not()
        ) View.VISIBLE else View.GONE
        binding.tvUserVip.apply {
            visibility = if (data.isOpenSpecialPackage == null) View.GONE else View.VISIBLE
            text = data.getUserVipText()
            isChecked = data.isOpenSpecialPackage == true
        }
        binding.tvFlowBasic.apply {
            // Both flow views are hidden when consumeCurrentUsageInfo is null, and their text
            // becomes null.
            visibility = if (data.consumeCurrentUsageInfo == null) View.GONE else View.VISIBLE
            text = data.consumeCurrentUsageInfo?.run {
                getHomeSatelliteFlow()
            }
        }
        binding.tvFlowBbs.apply {
            visibility = if (data.consumeCurrentUsageInfo == null) View.GONE else View.VISIBLE
            text = data.consumeCurrentUsageInfo?.run {
                getHomeBspFlow()
            }
        }
    }

    private fun getFlowInfo(title: String, flow: String): SpannableStringBuilder {
        // Builds two lines: the title, then the flow value followed by "M", both bold in the same
        // blue. The value uses the 21dp dimension and the suffix the 15dp one, and the false flag
        // passes these sizes as pixels.
        return SpanUtils().append(title)
            .append("\n")
            .append(flow).setForegroundColor("#4385FC".toColorInt())
            .setFontSize(context.resources.getDimensionPixelSize(R.dimen.dimen_21dp), false)
            .setBold()
            .append("M").setFontSize(context.resources.getDimensionPixelSize(R.dimen.dimen_15dp), false).setBold()
            .setForegroundColor("#4385FC".toColorInt())
            .create()
    }

    // 点击去充值
    fun clickRecharge(info :HomeBobyInfo){
        MainActivity.launch(1)
    }

    fun onClickUsableBoby() {
        UsableBoByActivity.launch()
    }

    override fun getVariableId(): Int {
        // refresh(data) binds the item to the layout variable with this id.
        return 2
    }

    companion object {
        @JvmStatic
        fun getAccount(): String {
            return UserCacheUtils.getAccount()
        }
    }
}
