/*
 * Lists daily data usage on two pages, satellite and BSP, each a FlowUseRecordFragment of the
 * matching type. A ViewPager shows the pages and a two-segment control selects them. Each side
 * listens to the other: a page swipe moves the segment, and a segment tap moves the pager. The
 * fragments are created once and reused by the adapter, and launch opens the screen through
 * ActivityUtils.
 */
package com.welnonia.fisher.ui.activity

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.ActivityFlowUseListBinding
import com.welnonia.fisher.router.RouterActivityPath
import com.welnonia.fisher.ui.fragment.FlowUseRecordFragment
import com.welnonia.fisher.ui.viewmodel.FlowUseListViewModel
import com.welnonia.fisher.weight.SegmentControlView
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.base.BaseFragmentPagerAdapter
import com.lib.core.base.BaseToolbarActivity

/**
 * 每日流量使用列表：卫星和波尚两页记录，分段控件和翻页互相跟随
 */
@Route(path = RouterActivityPath.Flow.FLOW_LIST)
class FlowUseListActivity : BaseToolbarActivity<ActivityFlowUseListBinding, FlowUseListViewModel>() {

    // Page indices match the segment indices: 0 satellite, 1 BSP.
    private val fragments: List<Fragment> by lazy {
        // Created lazily on first use by the adapter; later getItem calls return these same two
        // instances.
        listOf(
            FlowUseRecordFragment.newInstance(FlowUseRecordFragment.TYPE_SATELLITE),
            FlowUseRecordFragment.newInstance(FlowUseRecordFragment.TYPE_BSP)
        )
    }

    override fun attachLayoutRes(): Int = R.layout.activity_flow_use_list

    override fun getVariableId(): Int? = 21

    override fun getViewModelClass(): Class<FlowUseListViewModel> = FlowUseListViewModel::class.java

    override fun initView() {
        setBarTitle("每日流量使用")
        // The text order sets the segment indices: 0 is satellite and 1 is BSP, matching the
        // fragment list.
        dataBinding.segmentState.setTexts("卫星流量", "波尚流量")
        dataBinding.viewpager.run {
            adapter = object : BaseFragmentPagerAdapter(supportFragmentManager) {
                override fun getItem(position: Int): Fragment = fragments[position]

                override fun getCount(): Int = fragments.size
            }
            // Both pages stay alive, so switching never reloads them.
            offscreenPageLimit = fragments.size
            // The pager opens on the satellite page.
            currentItem = 0
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // A swipe moves the segment control to the same index.
                    dataBinding.segmentState.setCurrentIndex(position)
                }
            })
        }
        dataBinding.segmentState.setOnSegmentControlClickListener(SegmentControlView.OnSegmentControlClickListener {
            // A segment tap moves the pager; the index is used as the page position directly.
            dataBinding.viewpager.currentItem = it
        })
    }

    companion object {
        /**
         * Starts the activity by class alone, with no extras, because initView needs none.
         */
        fun launch() {
            ActivityUtils.startActivity(FlowUseListActivity::class.java)
        }
    }
}
