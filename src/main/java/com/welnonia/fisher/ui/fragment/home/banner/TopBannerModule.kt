/*
 * Home banner section built on BannerViewPager: the constructor sizes and styles the pager, ties
 * it to the given lifecycle, attaches MyBannerAdapter and calls create. After that, refresh swaps
 * the pages and start or stop control auto-scrolling. A page tap looks up its BannerInfo, traces
 * its hid and passes it to LandingPageHelper with lifecycleOwner, which callers assign after
 * construction.
 */
package com.welnonia.fisher.ui.fragment.home.banner

import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.BannerInfo
import com.welnonia.fisher.databinding.LayoutBannerBinding
import com.welnonia.fisher.ui.fragment.home.SubItemModule
import com.welnonia.fisher.utils.LandingPageHelper
import com.welnonia.fisher.utils.TraceHelper
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.utils.IndicatorUtils

class TopBannerModule(val lifecycle: Lifecycle) :
    SubItemModule<BannerInfo, LayoutBannerBinding>(R.layout.layout_banner) {

    private val bannerAdapter: MyBannerAdapter by lazy {
        MyBannerAdapter()
    }
    /**
     * Safe to read here because the superclass init inflates binding before this initializer runs.
     */
    private val bannerView = binding.banner

    var lifecycleOwner: LifecycleOwner? = null

    init {
        // Keeps a 501:168 ratio on the screen width minus two side margins; with width 1080 and
        // margin 39 px, (1080 - 78) * 168 / 501 = 336.
        val bannerHeight = (ScreenUtils.getScreenWidth() - (Utils.getApp().resources
            .getDimensionPixelSize(R.dimen.dp_13) * 2)) * 168 / 501
        bannerView.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, bannerHeight
        )
        bannerView.setLifecycleRegistry(lifecycle)
        bannerView.setAdapter(bannerAdapter)
        bannerView.setIndicatorGravity(4)
        bannerView.setIndicatorSliderColor(
            Color.parseColor("#66FFFFFF"),
            Color.parseColor("#FFFFFFFF")
        )
        bannerView.setIndicatorSliderWidth(IndicatorUtils.dp2px(9f))
        bannerView.setIndicatorHeight(IndicatorUtils.dp2px(2f))
        bannerView.setIndicatorStyle(4)
        bannerView.setIndicatorSlideMode(2)
        bannerView.setIndicatorSliderGap(IndicatorUtils.dp2px(4f))
        bannerView.setInterval(5000)
        bannerView.setOnPageClickListener { clickedView, position ->
            onPageClicked(clickedView, position)
        }
        // Runs last, after the adapter, indicator and listener are set.
        bannerView.create()
    }

    private fun onPageClicked(clickedView: View, position: Int) {
        val bannerInfo = bannerAdapter.getItem(position)
        TraceHelper.ADClick(bannerInfo.hid)
        LandingPageHelper.handle(lifecycleOwner, bannerInfo)
    }

    fun start() {
        bannerView.startLoop()
    }

    fun stop() {
        bannerView.stopLoop()
    }

    fun destroy() {
        bannerView.stopLoop()
    }

    override fun refresh(datas: List<BannerInfo>?) {
        // Stops looping before replacing the pages; null becomes an empty list, and the inherited
        // datas list is left unchanged.
        destroy()
        bannerView.refreshData(datas ?: arrayListOf())
    }

}
