/*
 * Shows a fifteen-day forecast as swipeable day pages with one tab per day. onCreate reads the day
 * index, coordinates, sea area id and use type from the intent and asks the view model to load.
 * When the day list arrives, it builds the pager adapter and the tabs with custom views, then
 * selects the starting tab. The page callback highlights the selected tab, a SeaAreaNameEvent on
 * the bus sets the title and its location icon, and onDestroy detaches the mediator and the
 * callback.
 */
package com.welnonia.fisher.ui.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.ActivityFifteenForecastBinding
import com.welnonia.fisher.event.SeaAreaNameEvent
import com.welnonia.fisher.ui.fragment.FifteenForecastFragment
import com.welnonia.fisher.ui.viewmodel.FifteenForecastViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.lib.core.base.BaseActivity
import com.lib.core.event.BaseBusEvent

class FifteenForecastActivity : BaseActivity<ActivityFifteenForecastBinding, FifteenForecastViewModel>() {

    private var mediator: TabLayoutMediator? = null
    /**
     * Read from the intent: 0 shows the location icon beside the title, 1 clears it, and -1 or any
     * other value leaves the title's drawables untouched.
     */
    private var mUseType = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fifteen_forecast)
        val index = intent.getIntExtra(INDEX, -1)
        val lon = intent.getStringExtra(LON)
        val lat = intent.getStringExtra(LAT)
        mUseType = intent.getIntExtra(USE_TYPE, -1)
        val seaAreaId = intent.getIntExtra(SEA_AREA_ID, -1)
        viewModel.loadData()
        // Each emitted day list rebuilds the pager, tabs and starting tab;
        // OFFSCREEN_PAGE_LIMIT_DEFAULT leaves page prefetching to ViewPager2's own caching.
        viewModel.fifteenDayTimeLiveData.observe(this) { fifteenDayTimeList ->
            dataBinding.fifteenForecastVp.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            dataBinding.fifteenForecastVp.adapter = object :
                FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return fifteenDayTimeList.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Each page gets its day index and time from the list, plus the same
                    // coordinates and sea area id from the intent.
                    return FifteenForecastFragment.newInstance(fifteenDayTimeList[position].index, lon, lat, fifteenDayTimeList[position].time, seaAreaId)
                }
            }
            dataBinding.fifteenForecastVp.registerOnPageChangeCallback(onPageChangeCallback)
            // The two flags rebuild the tabs when the adapter's data changes and make tab clicks
            // jump to the page without smooth scrolling.
            mediator = TabLayoutMediator(
                dataBinding.tabLayout, dataBinding.fifteenForecastVp, true, false
            ) { tab, position ->
                val tabView = layoutInflater.inflate(R.layout.fifteen_forecast_tab, null)
                val tabText = tabView.findViewById<TextView>(R.id.tab_text_tv)
                // Day index 1 is labelled today and 2 tomorrow, and the others get their Chinese
                // weekday; for example, index 1 with a time on 5 March reads "今天" over "03/05".
                tabText.text = when (fifteenDayTimeList[position].index) {
                    1 -> {
                        "今天\n${
                            TimeUtils.millis2String(
                                fifteenDayTimeList[position].time,
                                "MM/dd"
                            )
                        }"
                    }
                    2 -> {
                        "明天\n${
                            TimeUtils.millis2String(
                                fifteenDayTimeList[position].time,
                                "MM/dd"
                            )
                        }\n"
                    }
                    else -> {
                        "${
                            TimeUtils.getChineseWeek(
                                fifteenDayTimeList[position].time
                            )
                        }\n${TimeUtils.millis2String(fifteenDayTimeList[position].time, "MM/dd")}"
                    }
                }
                // onPageSelected casts this custom view to TextView, so the root of
                // fifteen_forecast_tab must itself be a TextView.
                tab.customView = tabView
            }
            mediator!!.attach()
            // An index beyond the tab count gives a null tab, so no tab is selected explicitly.
            if (index >= 0) {
                dataBinding.tabLayout.getTabAt(index)?.select()
            } else {
                dataBinding.tabLayout.getTabAt(0)?.select()
            }
        }
    }

    //回调成功后，处理UI的更新
    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
        if (event is SeaAreaNameEvent) {//是海区预报数据
            updateLocationIcon(mUseType, event.seaAreaName)
        }
    }

    private fun updateLocationIcon(type: Int, seaAreaName: String?) {
        val mDrawableRight: Drawable? =
            ContextCompat.getDrawable(this, R.mipmap.location_icon)
        // setCompoundDrawables draws with the bounds already set, so without this the icon would
        // have empty bounds and not appear.
        mDrawableRight?.setBounds(
            0, 0,
            mDrawableRight.minimumWidth,
            mDrawableRight.minimumHeight
        )
        when(type){
            0 -> {
                dataBinding.titleTv.setCompoundDrawables(null, null, mDrawableRight, null)
            }
            1 -> {
                dataBinding.titleTv.setCompoundDrawables(null, null, null, null)
            }
        }
        dataBinding.titleTv.text = seaAreaName
    }

    override fun onDestroy() {
        // Detaching stops the mediator from following the pager and adapter once the screen is
        // gone.
        mediator?.detach()
        dataBinding.fifteenForecastVp.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onDestroy()
    }

    private val onPageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val tabLayout = dataBinding.tabLayout
                val tabCount = tabLayout.tabCount
                if (tabCount <= 0) {
                    return
                }
                for (i in 0 until tabCount) {
                    val tabAt = tabLayout.getTabAt(i)
                    // Every tab's custom view is restyled, so only the tab for the selected page
                    // has the highlight background and the rest are cleared.
                    val tabView: TextView = tabAt?.customView as TextView
                    if (tabAt.position == position) {
                        tabView.background =
                            ContextCompat.getDrawable(
                                App.context,
                                R.drawable.shape_fifteen_forecast_tab_bg
                            )
                    } else {
                        tabView.background = null
                    }
                }
            }
        }


    companion object {
        private const val INDEX = "index"
        private const val LON = "lon"
        private const val LAT = "lat"
        private const val SEA_AREA_ID = "sea_area_id"
        private const val USE_TYPE = "use_type"
        fun launch(index: Int = -1, lon: String?, lat: String?,seaAreaId: Int?,useType: Int?){
            val intent = Intent(App.context, FifteenForecastActivity::class.java)
            intent.putExtra(INDEX,index)
            intent.putExtra(LON,lon)
            intent.putExtra(LAT,lat)
            // A null useType or seaAreaId is stored as a null extra and read back in onCreate as
            // -1, the getIntExtra default.
            intent.putExtra(USE_TYPE,useType)
            intent.putExtra(SEA_AREA_ID,seaAreaId)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun getVariableId(): Int? {
        return 21
    }

    override fun getViewModelClass(): Class<FifteenForecastViewModel> {
        return FifteenForecastViewModel::class.java
    }
}
