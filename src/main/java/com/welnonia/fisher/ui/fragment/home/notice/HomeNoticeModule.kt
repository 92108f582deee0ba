/*
 * Shows home notices as a marquee of HomeInfo descriptions and opens a landing page when one is
 * tapped. The view callbacks and the status-bar top padding are set once in init. refresh restarts
 * the marquee with the current data. The owner passed to LandingPageHelper is read from
 * lifecycleOwner at click time, so it can be assigned after construction.
 */
package com.welnonia.fisher.ui.fragment.home.notice

import androidx.lifecycle.LifecycleOwner
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.HomeInfo
import com.welnonia.fisher.databinding.LayoutHomeNoticeBinding
import com.welnonia.fisher.ui.fragment.home.SubItemModule
import com.welnonia.fisher.utils.LandingPageHelper
import com.blankj.utilcode.util.BarUtils

class HomeNoticeModule : SubItemModule<HomeInfo, LayoutHomeNoticeBinding>(R.layout.layout_home_notice) {

    init {
        // Each marquee item is shown as its description text, so every item handed to the marquee
        // must be a HomeInfo.
        binding.marqueeView.setOnMarqueeItem { _, item -> (item as HomeInfo).description }
        binding.marqueeView.setOnItemClickListener { _, _, item ->
            LandingPageHelper.handle(lifecycleOwner, item as HomeInfo)
        }

        binding.flRoot.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
    }

    var lifecycleOwner: LifecycleOwner? = null

    override fun getVariableId(): Int {
        return 9
    }

    override fun refresh(list: List<HomeInfo>?) {
        super.refresh(list)
        binding.marqueeView.apply {
            stopFlipping()
            // Stops the current cycle before restarting with datas, the list as it stands after
            // super.refresh.
            startWithList(datas)
        }
    }


    /**
     * Set by the caller, run when the notice is closed. layout_home_notice has no close control
     * of its own, so only a close view added to the layout would trigger it.
     */
    var onClose: (() -> Unit)? = null

    fun close(listener: () -> Unit) {
        onClose = listener
    }

    fun stopFlipping(){
        binding.marqueeView.stopFlipping()
    }

    fun startFlipping(){
        binding.marqueeView.startFlipping()
    }

    companion object {
        /**
         * Returns a new mutable one-item list on each call, holding a notice with id 0 and a fixed
         * description.
         */
        fun getDefaultNotice(): List<HomeInfo> {
            return mutableListOf<HomeInfo>().apply {
                add(
                    HomeInfo(
                        0, description = "蓝帆祝大家出海顺利！渔获满仓！"
                    )
                )
            }
        }
    }

}
