/*
 * Shows daily traffic usage as two pages in a ViewPager, with satellite records at index 0 and
 * Haige records at index 1. A segment control stays in sync with the pager in both directions:
 * tapping a segment selects the page with the same index, and selecting a page, by swipe or
 * otherwise, moves the segment highlight.
 */
package com.welnonia.main.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.welnonia.main.R
import com.welnonia.main.mvp.contract.DefaultContract
import com.welnonia.main.mvp.presenter.DefaultPresenter
import com.welnonia.main.ui.adapter.TabPagerAdapter
import com.welnonia.main.ui.fragment.HaigeFlowUseRecordFragment
import com.welnonia.main.ui.fragment.SatelliteFlowUseRecordFragment
import com.welnonia.main.view.SegmentControlView
import kotlinx.android.synthetic.main.activity_flow_use_list.*
import me.jessyan.autosize.internal.CancelAdapt

/**
 * 每日流量使用列表
 */
class FlowUseListActivity : BaseBXTToolbarActivity<DefaultContract.View, DefaultContract.Presenter>(),
    DefaultContract.View, CancelAdapt {

    /**
     * The order in which fragments are added here sets the page order, which must match the
     * segment indices used below.
     */
    private val mFrags = arrayListOf<Fragment>()

    override fun createPresenter(): DefaultContract.Presenter {
        return DefaultPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flow_use_list)
        setTitle("每日流量使用")
        mFrags.add(SatelliteFlowUseRecordFragment.newInstance())
        mFrags.add(HaigeFlowUseRecordFragment.newInstance())
        viewpager.adapter = TabPagerAdapter(supportFragmentManager, mFrags)
        viewpager.currentItem = 0
        // The limit of 3 is above the two pages, so both fragments stay alive once created and
        // switching back does not rebuild them.
        viewpager.offscreenPageLimit = 3
        segment_state.setOnSegmentControlClickListener(SegmentControlView.OnSegmentControlClickListener {
            viewpager.currentItem = it
        })
        viewpager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Only page selection is forwarded; scroll callbacks are left empty.
            override fun onPageSelected(position: Int) {
                segment_state.setCurrentIndex(position)
            }
        })
    }
}
