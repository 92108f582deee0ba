/*
 * Lets the user pick a sea area in three ways: by tapping a hot area in a three-column grid, by
 * searching by name or number, or by locating the device. onCreate sets up the views and observes
 * three SeaAreaModel LiveData streams. Hot areas fill the grid. Grouped areas become ViewPager2
 * pages linked to a TabLayout. A resolved location is posted as a booked area, and the screen then
 * closes. A location request starts in getSeaAreaName, and a RefreshHomeWeatherEvent with
 * sourcePage 1 makes onBusEvent ask the model to resolve the cached coordinates. onDestroy
 * releases the mediator, the page callback and the location updates.
 */
package com.welnonia.fisher.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.BookedSeaAreasBean
import com.welnonia.fisher.databinding.ActivityAllSeaAreaBinding
import com.welnonia.fisher.event.BookSeaAreaSuccessEvent
import com.welnonia.fisher.event.HotLocationClickEvent
import com.welnonia.fisher.event.RefreshHomeWeatherEvent
import com.welnonia.fisher.helper.DialogHelper
import com.welnonia.fisher.ui.adapter.SeaAreaAdapter
import com.welnonia.fisher.ui.fragment.AllSeaAreaFragment
import com.welnonia.fisher.ui.viewmodel.SeaAreaModel
import com.welnonia.fisher.utils.LocationUtil
import com.welnonia.fisher.utils.mmkv.LocationCacheUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.lib.core.base.BaseActivity
import com.lib.core.event.BaseBusEvent

import org.greenrobot.eventbus.EventBus

/**
 * 全部海区
 */
class AllSeaAreaActivity : BaseActivity<ActivityAllSeaAreaBinding, SeaAreaModel>() {
    /**
     * Callers pass HOME_PAGE or DETAIL_PAGE through launch, and that value decides what happens
     * after a location has been resolved.
     */
    companion object {
        const val SOURCE_PAGE = "source_page"
        const val HOME_PAGE = 0
        const val DETAIL_PAGE = 1


        /**
         * Starts the screen from the application context through ActivityUtils. onCreate reads the
         * extra into mSourcePage and falls back to -1 when it is missing, in which case neither
         * follow-up branch runs.
         */
        fun launch(sourcePage: Int) {
            val intent = Intent(App.context, AllSeaAreaActivity::class.java).apply {
                putExtra(SOURCE_PAGE, sourcePage)
            }
            ActivityUtils.startActivity(intent)
        }
    }

    private var mMediator: TabLayoutMediator? = null

    /**
     * Tab titles, one for each group emitted by allSeaAreaLiveData. The pager's item count and the
     * tab labels both read this list, so it must stay in step with the groups that createFragment
     * indexes.
     */
    private val mTabs: ArrayList<String> by lazy {
        ArrayList<String>()
    }
    private var searchText: String = ""

    /**
     * Stays -1 until onCreate reads the launch extra.
     */
    var mSourcePage = -1

    /**
     * Limits onResume to asking for location permission at most once per activity instance, so
     * coming back from the system dialog does not prompt again.
     */
    private var mShowPermissionDialog = true

    private val mSeaAreaAdapter: SeaAreaAdapter by lazy {
        SeaAreaAdapter()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_sea_area)
        dataBinding.hotLocationRv.apply {
            adapter = mSeaAreaAdapter
            layoutManager = GridLayoutManager(this@AllSeaAreaActivity, 3)
        }
        viewModel.loadHotSeaArea()
        // The click listener is set inside the observer so that it indexes the list just emitted.
        // A tap only posts HotLocationClickEvent for other subscribers.
        viewModel.hotSeaAreaLiveData.observe(this) {
            mSeaAreaAdapter.setList(it)
            mSeaAreaAdapter.setOnItemClickListener { _, _, position ->
                EventBus.getDefault().post(HotLocationClickEvent(it[position]))
            }
        }
        dataBinding.searchView.apply {
            setOnBackClick {
                finish()
            }
            // The search button and the keyboard search action follow the same rule: non-empty
            // text opens SeaAreaSearchActivity, and empty text only shows a toast.
            setOnSearchClick {
                if (it.isNotEmpty()) {
                    SeaAreaSearchActivity.launch(it)
                } else {
                    ToastUtils.showShort("请输入请输入渔场名称或者渔区编号进行检索")
                }
            }
            setHint("请输入渔场名称或者渔区编号")
            setImeOptions(EditorInfo.IME_ACTION_SEARCH)
            setOnEditorActionListener {
                if (it.isNotEmpty()) {
                    SeaAreaSearchActivity.launch(it)
                } else {
                    ToastUtils.showShort("请输入请输入渔场名称或者渔区编号进行检索")
                }
            }
        }
        // Read before the pages are built, because createFragment passes it to every
        // AllSeaAreaFragment.
        mSourcePage = intent.getIntExtra(SOURCE_PAGE, -1)
        initListener()
        viewModel.loadData()
        // Each emission appends its group names to mTabs, installs a new FragmentStateAdapter,
        // registers the page callback, and creates and attaches a new TabLayoutMediator.
        viewModel.allSeaAreaLiveData.observe(this) {
            for (item in it) {
                mTabs.add(item.typeName)
            }
            dataBinding.seaAreaVp.apply {
                adapter = object :
                    FragmentStateAdapter(this@AllSeaAreaActivity.supportFragmentManager, lifecycle) {

                    override fun getItemCount(): Int {
                        return mTabs.size
                    }

                    // Each page gets a new ArrayList holding its group's basicInfos, rather than
                    // the emitted list object itself.
                    override fun createFragment(position: Int): Fragment {
                        return AllSeaAreaFragment.newInstance(
                            ArrayList(it[position].basicInfos),
                            mSourcePage
                        )
                    }
                }
            }
            dataBinding.seaAreaVp.registerOnPageChangeCallback(onPageChangeCallback)
            // The flags are autoRefresh = true, so tabs rebuild when the adapter's data changes,
            // and smoothScroll = false, so tapping a tab jumps to its page without animation.
            mMediator = TabLayoutMediator(
                dataBinding.tabLayout,
                dataBinding.seaAreaVp,
                true,
                false
            ) { tab, position ->
                val tabCustomView = layoutInflater.inflate(R.layout.sea_area_tab, null)
                // The label comes from mTabs, and onPageChangeCallback later restyles this custom
                // view.
                tabCustomView.findViewById<TextView>(R.id.tab_text_tv).text = mTabs[position]
                tab.customView = tabCustomView
            }
            mMediator?.attach()
        }

        // An empty finalArea only sets the label to the unknown-area text. Otherwise the area is
        // wrapped in a BookedSeaAreasBean with the cached lat and lon, posted as booked, and this
        // activity is finished.
        viewModel.currentLocationLiveData.observe(this) {
            val finalArea = it.finalArea
            val finalId = it.finalId
            val finalCode = it.finalCode
            val finalType = it.finalType
            if (TextUtils.isEmpty(finalArea)) {
                dataBinding.currentLocationTv.text = "未知海域"
            } else {
                ToastUtils.showShort("定位成功")
                dataBinding.currentLocationTv.text = finalArea
                // A null finalId becomes -1. The 0 and null arguments are the same for every
                // located area.
                val bean = BookedSeaAreasBean(
                    finalCode,
                    LocationCacheUtils.getLat(),
                    LocationCacheUtils.getLon(),
                    finalArea,
                    0,
                    finalId ?: -1,
                    null,
                    finalType
                )
                EventBus.getDefault().post(BookSeaAreaSuccessEvent(bean))
                ActivityUtils.finishActivity(AllSeaAreaActivity::class.java)
                // From DETAIL_PAGE, SeaAreaListActivity is finished as well. From HOME_PAGE, a
                // weather detail screen opens with a one-item list. For -1, nothing more happens.
                when (mSourcePage) {
                    DETAIL_PAGE -> {
                        ActivityUtils.finishActivity(SeaAreaListActivity::class.java)
                    }
                    HOME_PAGE -> {
                        val list = ArrayList<BookedSeaAreasBean>().apply { add(bean) }
                        WeatherDetailActivity.launch(list)
                    }
                }
            }
            // Runs in both branches and brings back the refresh button that getSeaAreaName hid
            // while locating.
            dataBinding.refreshLocation.visibility = View.VISIBLE
        }
        // The stock indicator gets height 0 because the selected tab is marked by its custom
        // view's background instead.
        dataBinding.seaAreaVp.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        dataBinding.tabLayout.setSelectedTabIndicatorHeight(0)
    }

    /**
     * Both the label and the refresh icon start a location request with the location-services
     * dialog enabled.
     */
    private fun initListener() {
        dataBinding.currentLocationTv.setOnClickListener {
            getSeaAreaName(true)
        }

        dataBinding.refreshLocation.setOnClickListener {
            getSeaAreaName(true)
        }
    }


    /**
     * On every page change the selected tab gets the highlighted background and white text, and
     * the other tabs lose the background and turn grey. The do-while only runs when tabCount > 0
     * and visits indices 0 to tabCount - 1.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            dataBinding.tabLayout.apply {
                val tabCount = tabCount
                if (tabCount > 0) {
                    var index = 0
                    do {
                        val unit = index++
                        val tab = this.getTabAt(unit)
                        val tabText = tab?.customView as TextView
                        if (tab.position == position) {
                            tabText.background =
                                ContextCompat.getDrawable(App.context, R.drawable.shape_sea_area_tab_bg);
                            tabText.setTextColor(ContextCompat.getColor(App.context, R.color.white));
                        } else {
                            tabText.background = null;
                            tabText.setTextColor(
                                ContextCompat.getColor(
                                    App.context,
                                    R.color.color_92949c
                                )
                            );
                        }
                    } while (index < tabCount)
                }
            }
        }
    }

    /**
     * Permission is requested only when location services are on, the permission is missing and no
     * request has been made from here yet.
     */
    override fun onResume() {
        super.onResume()
        if (LocationUtil.isLocationEnabled()) {
            if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (mShowPermissionDialog) {
                    requestPermissions(
                        permissions = arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    )
                    mShowPermissionDialog = false
                }
            }
        }
    }

    override fun getVariableId(): Int = 21

    /**
     * Releases what onCreate registered before the base onDestroy runs.
     */
    override fun onDestroy() {
        mMediator?.detach()
        dataBinding.seaAreaVp.unregisterOnPageChangeCallback(onPageChangeCallback)
        LocationUtil.removeUpdates()
        super.onDestroy()
    }


    /**
     * Without permission, it only requests permission. With permission and location services on,
     * it calls LocationUtil.start(1), shows the locating text and hides the refresh button. With
     * services off, it resets the label and shows the dialog only when needShowDialog is true,
     * which the default false suppresses.
     */
    private fun getSeaAreaName(needShowDialog: Boolean = false) {
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestPermissions(
                permissions = arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        } else {
            if (LocationUtil.isLocationEnabled()) {
                LocationUtil.start(1)
                dataBinding.currentLocationTv.text = "定位中..."
                dataBinding.refreshLocation.visibility = View.GONE
            } else {
                dataBinding.currentLocationTv.text = "点击获取定位"
                if (needShowDialog) {
                    DialogHelper.showLocation(this)
                }
            }
        }
    }

    /**
     * Handles only a RefreshHomeWeatherEvent whose sourcePage is 1. On success, the cached
     * coordinates go to viewModel.currentLocation, longitude first, and the result feeds
     * currentLocationLiveData. On failure, the label is reset and the failure dialog is shown.
     */
    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
        if (event is RefreshHomeWeatherEvent) {
            if (event.sourcePage == 1) {
                if (event.success) {
                    viewModel.currentLocation(LocationCacheUtils.getLon(), LocationCacheUtils.getLat())
                } else {
                    dataBinding.currentLocationTv.text = "点击获取定位"
                    DialogHelper.showLocationFailure(this)
                }
            }
        }
    }

    override fun getViewModelClass(): Class<SeaAreaModel> = SeaAreaModel::class.java
}
