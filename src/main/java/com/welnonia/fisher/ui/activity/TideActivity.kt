/*
 * Shows one swipeable tide page per harbour from the view model, with a row of dot indicators and
 * a toolbar title that follow the selected page. onCreate connects the page callback and adapter,
 * then observes datasSLV, a pair of tide data and harbour list; each emission rebuilds the
 * fragments, the dots and the starting page. loadData starts the first emission, and later bus
 * events either reload, move the pager or clear the title. mClickPosition, set from
 * ItemClickEvent, is read on the next rebuild only when no harbour is booked.
 */
package com.welnonia.fisher.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.base.BaseToolbar2Activity
import com.welnonia.fisher.databinding.ActivityTideBinding
import com.welnonia.fisher.event.HarbourSubscribeChangedEvent
import com.welnonia.fisher.event.ItemClickEvent
import com.welnonia.fisher.event.ProvincePortSelectedEvent
import com.welnonia.fisher.event.UpdateNameEvent
import com.welnonia.fisher.ui.fragment.TideDetailFragment
import com.welnonia.fisher.ui.viewmodel.TideModel
import com.welnonia.fisher.utils.TraceHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.lib.core.event.BaseBusEvent
import org.greenrobot.eventbus.EventBus

class TideActivity : BaseToolbar2Activity<ActivityTideBinding, TideModel>() {

    /**
     * Created on first use, so the same adapter instance is kept and refilled through setList on
     * every emission.
     */
    private val mAdapter by lazy { MyFragmentStateAdapter(this) }
    /**
     * -1 means no page has been picked from an ItemClickEvent yet.
     */
    private var mClickPosition = -1

    override fun getViewModelClass(): Class<TideModel> =
        TideModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tide)
        TraceHelper.tideClick()
        App.weatherCodeList.clear()
        dataBinding.tideVp.apply {
            registerOnPageChangeCallback(onPageChangeCallback)
            offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            adapter = mAdapter
        }
        // Every emission replaces all pages: new fragment instances are built, so earlier ones are
        // dropped by the adapter.
        viewModel.datasSLV.observe(this, {
            // The tide data is serialized once and the same JSON string is handed to every
            // harbour's fragment.
            val tideJson = GsonUtils.toJson(it.first)
            val fragmentList: MutableList<TideDetailFragment> = ArrayList()
            val idList: MutableList<Int> = ArrayList()
            var index = 0
            it.second.forEach { harbour ->
                fragmentList.add(
                    TideDetailFragment.newInstance(
                        harbour.authority,
                        harbour.id,
                        harbour.name,
                        tideJson, index
                    )
                )
                idList.add(harbour.id)
                // The index passed to the fragments is 0 for the first harbour and 1 for every
                // later one, e.g. three harbours get 0, 1, 1.
                index = 1
            }
            dataBinding.emptyView.visibility = if (CollectionUtils.isEmpty(fragmentList)) View.VISIBLE else View.GONE

            // Drawn with the first dot checked before the real selection is known; the branches
            // below redraw it with the chosen page.
            initIndicator(fragmentList.size, 0)
            mAdapter.setList(fragmentList)
            if (fragmentList.size > 0) {
                // Keeps every page alive offscreen, e.g. 4 harbours gives a limit of 4, so swiping
                // does not recreate them.
                dataBinding.tideVp.offscreenPageLimit = fragmentList.size
                var currentIndex = 0
                // no booked harbour: select the clicked page, or the first one
                if (App.bookedHarboursId == 0) {
                    // A stale click position outside the new list falls back to the first page,
                    // e.g. position 5 with 3 pages selects 0.
                    currentIndex = if (mClickPosition == -1 || mClickPosition >= fragmentList.size) {
                        0
                    } else {
                        mClickPosition
                    }

                    initIndicator(idList.size, currentIndex)
                    setTitle(fragmentList[currentIndex].title)
                    dataBinding.tideVp.currentItem = currentIndex
                    // Leaves only this observer lambda, so the booked-harbour search below is
                    // skipped.
                    return@observe
                }
                // currentIndex counts positions until the booked id is found; if no id matches,
                // the pager keeps its page and the title is not set.
                for (id in idList) {
                    if (id == App.bookedHarboursId) {
                        initIndicator(idList.size, currentIndex)
                        dataBinding.tideVp.currentItem = currentIndex
                        setTitle(fragmentList[currentIndex].title)
                        break
                    }
                    currentIndex++
                }
            } else {
                setTitle("")
            }
        })
        viewModel.loadData()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_tide, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.add_item) {
            // The menu event is still passed to super after launching the harbour manager.
            HarbourManagerListActivity.launch()
        }
        return super.onOptionsItemSelected(item)
    }


    private val onPageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With authority 0, any page after the first opens UpdateWeatherActivity and
                // clears the title instead of updating the dots and title; the pager stays on that
                // page.
                if (App.authority == 0 && position > 0) {
                    UpdateWeatherActivity.launch(1)
                    setTitle("")
                    EventBus.getDefault().post(UpdateNameEvent())
                    return
                }
                val harbourInfos = viewModel.datasSLV.value?.second
                val data = mAdapter.getList()
                val size = data.size
                initIndicator(size, position)
                // Guards against a position beyond the adapter's list, which would throw on
                // data[position].
                if (position <= size - 1) {
                    setTitle(data[position].title)
                }
            }
        }


    override fun getVariableId(): Int? {
        return 21
    }

    override fun onDestroy() {
        // Removed before super so the callback no longer refers to this activity once it is
        // destroyed.
        dataBinding.tideVp.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onDestroy()
    }

    /**
     * Serves prebuilt fragment instances instead of creating them on demand, so each fragment's
     * arguments are fixed when the list is set.
     */
    class MyFragmentStateAdapter(activity: FragmentActivity) :
        FragmentStateAdapter(activity) {
        private val fragments: MutableList<TideDetailFragment> = ArrayList<TideDetailFragment>()
        fun setList(fragments: List<TideDetailFragment>) {
            this.fragments.clear()
            this.fragments.addAll(fragments)
            notifyDataSetChanged()
        }

        fun getList(): List<TideDetailFragment> = fragments

        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): TideDetailFragment {
            return fragments[position]
        }

        /**
         * Ids come from fragment hashCodes; after setList with new instances, containsItem no
         * longer matches old ids, so the old fragments are removed rather than reused.
         */
        override fun getItemId(position: Int): Long {
            return fragments[position].hashCode().toLong()
        }

        override fun containsItem(itemId: Long): Boolean {
            return fragments.any { it.hashCode().toLong() == itemId }
        }
    }

    /**
     * Rebuilds the dot row from scratch, e.g. size 3 with checkPosition 1 gives unchecked,
     * checked, unchecked; a position outside 0 until size leaves every dot unchecked, and size 0
     * leaves the row empty.
     */
    private fun initIndicator(size: Int, checkPosition: Int) {
        dataBinding.llIndicator.removeAllViews()
        if (size > 0) {
            for (i in 0 until size) {
                val imageView = ImageView(this)
                if (i == checkPosition) {
                    imageView.setImageResource(R.drawable.tide_indicator_checked)
                } else {
                    imageView.setImageResource(R.drawable.tide_indicator_unchecked)
                }
                val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.rightMargin = resources.getDimensionPixelSize(R.dimen.dp_2)
                dataBinding.llIndicator.addView(imageView, layoutParams)
            }
        }
    }


    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
        if (event is ProvincePortSelectedEvent) {
            val ids = viewModel.datasSLV.value?.second
            var isContains = false
            // Scans the current harbour list for the selected port id; a missing list counts as
            // not containing it.
            ids?.run {
                for (harbour in this) {
                    if (harbour.id == event.id) {
                        isContains = true
                    }
                }
            }
            // Reloads only when the selected port is not already shown; otherwise nothing changes.
            if (!isContains) {
                setTitle("")
                viewModel.loadData()
            }
        } else if (event is HarbourSubscribeChangedEvent) {
            viewModel.loadData()
        } else if (event is ItemClickEvent) {
            // A null position is ignored; setting currentItem fires onPageSelected, which updates
            // the dots and title.
            event.position?.let {
                mClickPosition = it
                dataBinding.tideVp.currentItem = it
            }
        } else if (event is UpdateNameEvent) {
            setTitle("")
        }
    }

    companion object {
        fun launch() {
            // Started from the application context through ActivityUtils, with no extras.
            ActivityUtils.startActivity(Intent(App.context, TideActivity::class.java))
        }
    }
}
