/*
 * Shows one swipeable weather page per booked sea area, with a row of indicator dots, a title for
 * the current area and a background chosen from the latest weather code. onCreate reads the list
 * passed by launch into mBookedSeaAreaList, builds one WeatherDetailFragment per entry and hands
 * them to the nested adapter. Bus events later add, reorder or jump between areas, and each
 * rebuild goes through updateFragments, which keeps the pager, dots, title and location icon in
 * step with mBookedSeaAreaList. The page-change callback registered in initListener is
 * unregistered in onDestroy.
 */
package com.welnonia.fisher.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.BookedSeaAreasBean
import com.welnonia.fisher.databinding.ActivityWeatherDetailBinding
import com.welnonia.fisher.event.BookSeaAreaSuccessEvent
import com.welnonia.fisher.event.ItemClickEvent
import com.welnonia.fisher.event.SeaAreaSubscribeChangedEvent
import com.welnonia.fisher.event.UpdateNameEvent
import com.welnonia.fisher.event.WeatherDetailEvent
import com.welnonia.fisher.ui.fragment.WeatherDetailFragment
import com.welnonia.fisher.ui.viewmodel.WeatherDetailModel
import com.welnonia.fisher.utils.TraceHelper
import com.welnonia.fisher.utils.WeatherUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ResourceUtils
import com.lib.core.base.BaseActivity
import com.lib.core.event.BaseBusEvent

class WeatherDetailActivity : BaseActivity<ActivityWeatherDetailBinding, WeatherDetailModel>() {
    companion object {
        private const val BOOKED_SEA_AREA_LIST = "booked_sea_area_list"
        /**
         * Starts the screen from the application context. A null list leaves the extras empty, so
         * the screen opens with no pages. The cast needs the passed list to be an ArrayList at
         * runtime.
         */
        fun launch(bookedSeaAreasBeanList: List<BookedSeaAreasBean>?) {
            val intent = Intent(App.context, WeatherDetailActivity::class.java)
            val bundle = Bundle()
            if (bookedSeaAreasBeanList != null) {
                bundle.putParcelableArrayList(BOOKED_SEA_AREA_LIST, bookedSeaAreasBeanList as ArrayList<out Parcelable>)
            }
            intent.putExtras(bundle)
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * Index i here is page i in the pager, dot i in llIndicator and the position passed to the
     * title and icon helpers, so every change must go through updateFragments to keep them
     * aligned.
     */
    private val mBookedSeaAreaList: MutableList<BookedSeaAreasBean> by lazy { ArrayList() }
    private val mAdapter: WeatherDetailFragmentAdapter by lazy { WeatherDetailFragmentAdapter(this) }
    /**
     * Kept in a field so the same instance can be unregistered in onDestroy.
     */
    private var onPageChangeCallback: OnPageChangeCallback? = null

    override fun getViewModelClass(): Class<WeatherDetailModel> {
        return WeatherDetailModel::class.java
    }

    override fun getVariableId(): Int? {
        return 21
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weather_detail)
        TraceHelper.weathClick()
        BarUtils.transparentStatusBar(this)
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.titleTv)
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.addTv)
        // Cleared on each creation because onPageSelected reads this shared list by page position,
        // and entries from an earlier visit must not match new pages.
        App.weatherCodeList.clear()
        intent.extras?.run {
            val bookList = this.getParcelableArrayList<BookedSeaAreasBean>(BOOKED_SEA_AREA_LIST)
            bookList?.let {
                var bookedSeaAreasBean: BookedSeaAreasBean?
                for (i in bookList.indices) {
                    bookedSeaAreasBean = bookList[i]
                    // Null ids become -1 so later id comparisons have a value to work with. The -1
                    // also tells updateSeaAreaName to skip the tracking call.
                    if (bookedSeaAreasBean.id == null) {
                        bookedSeaAreasBean.id = -1
                    }
                }
                mBookedSeaAreaList.addAll(bookList.toMutableList())
                // Title and icon are set only when a first page exists, since both helpers index
                // the list at 0.
                if (mBookedSeaAreaList.isNotEmpty()) {
                    updateLocationIcon(0)
                    updateSeaAreaName(mBookedSeaAreaList, 0)
                }
            }
        }
        // Called even for an empty list so that the dot row is cleared.
        initIndicator(mBookedSeaAreaList.size, 0)
        dataBinding.weatherDetailVp.adapter = mAdapter
        val fragments: MutableList<WeatherDetailFragment> = ArrayList()
        mBookedSeaAreaList.forEachIndexed { index, bookedSeaAreasBean ->
            fragments.add(
                WeatherDetailFragment.newInstance(
                    bookedSeaAreasBean,
                    index,
                    mBookedSeaAreaList
                )
            )

        }
        // Keeps every page alive off screen. ViewPager2 rejects a limit of 0, so an empty list
        // still gets 1.
        dataBinding.weatherDetailVp.offscreenPageLimit = mBookedSeaAreaList.size.coerceAtLeast(1)
        mAdapter.setList(fragments)
        initListener()
    }

    /**
     * Shows the location icon at the title's end for useType 0 and removes it for useType 1. A
     * null or any other value leaves the title's drawables unchanged. Bounds must be set by hand
     * because setCompoundDrawables, unlike the intrinsic-bounds variant, draws nothing without
     * them.
     */
    private fun updateLocationIcon(position: Int) {
        val drawable =
            ContextCompat.getDrawable(this, R.mipmap.location_icon)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        if (mBookedSeaAreaList[position].useType != null && mBookedSeaAreaList[position].useType == 0) {
            dataBinding.titleTv.setCompoundDrawables(null, null, drawable, null)
        } else if (mBookedSeaAreaList[position].useType != null && mBookedSeaAreaList[position].useType == 1) {
            dataBinding.titleTv.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * Writes the title for the entry at position. Only type 2 entries are reformatted: a
     * multi-line name has its lines joined with spaces, so "A\nB" becomes "A B " with a trailing
     * space. A single-line name is prefixed by its code, so code "X1" and name "Bay" give "X1
     * Bay". An empty or null name falls back to the code alone. Other types show the name
     * unchanged.
     */
    private fun updateSeaAreaName(
        bookedSeaAreaList: List<BookedSeaAreasBean>?,
        position: Int
    ) {
        if (bookedSeaAreaList != null && bookedSeaAreaList.isNotEmpty()) {
            val seaAreaType = bookedSeaAreaList[position].type
            var seaAreaName = bookedSeaAreaList[position].name
            val seaAreaCode = bookedSeaAreaList[position].code
            if (seaAreaType != null && seaAreaType == 2) {
                if (!TextUtils.isEmpty(seaAreaName)) {
                    if (seaAreaName!!.contains("\n")) {
                        val split = seaAreaName.split("\n").toTypedArray()
                        seaAreaName = ""
                        for (seaName in split) {
                            seaAreaName += "$seaName "
                        }
                    } else {
                        seaAreaName = "$seaAreaCode $seaAreaName"
                    }
                } else {
                    seaAreaName = seaAreaCode
                }
            }
            dataBinding.titleTv.text = seaAreaName
            // Tracking is skipped for a null id or the -1 placeholder set in onCreate.
            val id = bookedSeaAreaList[position].id
            if (id!=null&&id != -1){
                TraceHelper.areaNumber(id)
            }

        }

    }


    private fun initListener() {
        onPageChangeCallback = object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The size check keeps the shared list from being indexed past its end. If the
                // entry at the selected page has code 1715, UpdateWeatherActivity is opened.
                if (App.weatherCodeList.isNotEmpty() && App.weatherCodeList.size > position && App.weatherCodeList[position].code == 1715) {
                    UpdateWeatherActivity.launch(0)
                }
                val itemCount: Int = mBookedSeaAreaList.size
                if (itemCount > 0) {
                    for (i in 0 until itemCount) {
                        // The cast assumes llIndicator holds exactly the ImageViews made by
                        // initIndicator, one per list entry.
                        val imageView = dataBinding.llIndicator.getChildAt(i) as ImageView
                        if (i == position) {
                            imageView.setImageResource(R.drawable.weather_indicator_checked)
                        } else {
                            imageView.setImageResource(R.drawable.weather_indicator_unchecked)
                        }
                    }
                }
                // Bounds check so the title and icon helpers never index past the list.
                if (mBookedSeaAreaList.isNotEmpty() && position < mBookedSeaAreaList.size) {
                    updateSeaAreaName(mBookedSeaAreaList, position)
                    updateLocationIcon(position)
                }
            }
        }

        dataBinding.run {
            // Registered once here. The same reference is removed in onDestroy.
            this@WeatherDetailActivity.onPageChangeCallback?.run {
                weatherDetailVp.registerOnPageChangeCallback(this)
            }

            addTv.setOnClickListener {
                SeaAreaListActivity.launch()
            }

            back.setOnClickListener {
                finish()
            }
        }
    }


    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
        when (event) {
            is WeatherDetailEvent -> {
                // The background is the mipmap named weather_detail_ followed by the code when
                // WeatherUtil returns a name for it. An unknown or null code falls back to
                // weather_detail_100.
                val wep = event.wep
                if (wep != null) {
                    val weatherName = WeatherUtil.weatherCodeToName(wep)
                    if (weatherName.isNotEmpty()) {
                        //根据天气类型加入对应的图片
                        dataBinding.weatherDetailCl.setBackgroundResource(
                            ResourceUtils.getMipmapIdByName("weather_detail_${wep}")
                        )
                    } else {
                        dataBinding.weatherDetailCl.setBackgroundResource(
                            ResourceUtils.getMipmapIdByName("weather_detail_100")
                        )
                    }
                } else {
                    dataBinding.weatherDetailCl.setBackgroundResource(
                        ResourceUtils.getMipmapIdByName("weather_detail_100")
                    )
                }
            }
            is BookSeaAreaSuccessEvent -> {
                val id = event.bookedSeaAreasBean.id
                val useType = event.bookedSeaAreasBean.useType
                // Ids are captured before any insertion, with null recorded as -1, so the position
                // search below runs over the list as it was.
                val bookedSeaAreaIds: MutableList<Int> = ArrayList()
                mBookedSeaAreaList.forEach {
                    bookedSeaAreaIds.add(it.id ?: -1)
                }

                // A bean whose id is already present is not added again. A new useType 0 bean goes
                // to the front and any other goes to the end.
                if (id != null && !bookedSeaAreaIds.contains(id)) {
                    if (useType != null && useType == 0) {
                        mBookedSeaAreaList.add(0, event.bookedSeaAreasBean)
                    } else {
                        mBookedSeaAreaList.add(event.bookedSeaAreasBean)
                    }
                }

                // Picks the page to show. For a useType 0 bean it is 0. Otherwise each mismatch
                // among the old ids sets the last index, and a match stops at its own index. With
                // old ids [5, 7], an existing id 7 gives 1, while a new id 9, appended to make
                // three entries, gives 2. An empty old list leaves 0.
                var currentPosition = 0
                if (id != null && useType != null && useType == 0) {
                    //当前定位
                    currentPosition = 0

                } else if (id != null) {
                    for ((index, i) in bookedSeaAreaIds.withIndex()) {
                        if (id == i) {
                            currentPosition = index
                            break
                        } else {
                            currentPosition = mBookedSeaAreaList.size - 1
                        }
                    }
                }

                // index is set to the last position whether or not the bean was actually added.
                event.bookedSeaAreasBean.index = mBookedSeaAreaList.size - 1
                updateFragments(mBookedSeaAreaList, currentPosition)
            }
            is SeaAreaSubscribeChangedEvent -> {
                //这里需要重新对list进行处理
                val strNumbers = event.sIds.split(",")
                // sIds is a comma-separated id list that gives the new order. Ids with no matching
                // bean in the current list are dropped, and each id takes only its first matching
                // bean.
                val numbers: MutableList<BookedSeaAreasBean> = ArrayList()
                strNumbers.forEach { strNumber ->
                    for (bean in mBookedSeaAreaList) {
                        if (bean.id == strNumber.toInt()) {
                            numbers.add(bean)
                            break
                        }
                    }
                }
                mBookedSeaAreaList.clear()
                // Moves the first useType 0 bean to the front. The loop breaks right after
                // changing the list, so iteration stops there. With sIds "7,5" and bean 5 having
                // useType 0, the result is [5, 7].
                for ((index, bookedSeaAreasBean) in numbers.withIndex()) {
                    if (bookedSeaAreasBean.useType == 0) {
                        numbers.removeAt(index)
                        numbers.add(0, bookedSeaAreasBean)
                        break
                    }
                }
                mBookedSeaAreaList.addAll(numbers)
                // No index is given, so the first page is selected.
                updateFragments(mBookedSeaAreaList)
            }
            is ItemClickEvent -> {
                // Jumps without animation. A null position means the first page.
                dataBinding.weatherDetailVp.setCurrentItem(event.position ?: 0, false)
            }
            is UpdateNameEvent -> {
                dataBinding.titleTv.text = ""
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback added in initListener. App.locationSeaArea is also reset when this
        // screen is destroyed.
        onPageChangeCallback?.run {
            dataBinding.weatherDetailVp.unregisterOnPageChangeCallback(this)
        }
        App.locationSeaArea = null
    }

    /**
     * Rebuilds every page from bookedSeaAreaList and selects index. New fragments are always
     * created because each setList call assigns fresh item ids, so ViewPager2 drops the old pages
     * instead of reusing them. The dots are rebuilt before setCurrentItem. With an empty list and
     * index 0, only updateSeaAreaName runs, and it checks for emptiness itself.
     */
    private fun updateFragments(
        bookedSeaAreaList: MutableList<BookedSeaAreasBean>,
        index: Int = 0
    ) {

        dataBinding.weatherDetailVp.offscreenPageLimit = bookedSeaAreaList.size.coerceAtLeast(1)
        val fragments: MutableList<WeatherDetailFragment> = ArrayList()
        bookedSeaAreaList.forEachIndexed { index, bookedSeaAreasBean ->
            fragments.add(
                WeatherDetailFragment.newInstance(
                    bookedSeaAreasBean,
                    index,
                    bookedSeaAreaList
                )
            )

        }
        mAdapter.setList(fragments)
        initIndicator(bookedSeaAreaList.size, index)
        dataBinding.weatherDetailVp.setCurrentItem(index, false)
        updateSeaAreaName(bookedSeaAreaList, index)
        if (bookedSeaAreaList.isNotEmpty()) {
            updateLocationIcon(index)
        }
    }

    /**
     * Removes all dots and adds one ImageView per page, checked at checkedPosition, each with a
     * dp_2 right margin. A checkedPosition outside 0 until itemCount leaves every dot unchecked.
     */
    private fun initIndicator(itemCount: Int, checkedPosition: Int) {
        dataBinding.llIndicator.removeAllViews()
        if (itemCount > 0) {
            for (i in 0 until itemCount) {
                val imageView = ImageView(this)
                if (i == checkedPosition) {
                    imageView.setImageResource(R.drawable.weather_indicator_checked)
                } else {
                    imageView.setImageResource(R.drawable.weather_indicator_unchecked)
                }
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.rightMargin = resources.getDimensionPixelSize(R.dimen.dp_2)
                dataBinding.llIndicator.addView(imageView, params)
            }
        }
    }

    class WeatherDetailFragmentAdapter(activity: FragmentActivity) :
        FragmentStateAdapter(activity) {
        private val fragments: MutableList<WeatherDetailFragment> = ArrayList()
        private val itemIds: MutableList<Long> = ArrayList()
        /**
         * Only ever grows, so ids are never reused across setList calls. ViewPager2 then finds the
         * old ids missing through containsItem and removes their fragments.
         */
        private var nextItemId = 0L
        fun setList(data: MutableList<WeatherDetailFragment>) {
            fragments.clear()
            fragments.addAll(data)
            itemIds.clear()
            data.forEach { _ -> itemIds.add(nextItemId++) }
            notifyDataSetChanged()
        }

        /**
         * Stable ids per position let FragmentStateAdapter match existing fragments to pages after
         * notifyDataSetChanged.
         */
        override fun getItemId(position: Int): Long {
            return itemIds[position]
        }

        override fun containsItem(itemId: Long): Boolean {
            return itemIds.contains(itemId)
        }

        /**
         * Returns the backing list itself. Editing it does not update itemIds or notify the pager.
         */
        val list: MutableList<WeatherDetailFragment>
            get() = fragments

        override fun getItemCount(): Int {
            return fragments.size
        }

        /**
         * Returns the prebuilt instance for that position instead of making a new one.
         */
        override fun createFragment(position: Int): WeatherDetailFragment {
            return fragments[position]
        }
    }
}
