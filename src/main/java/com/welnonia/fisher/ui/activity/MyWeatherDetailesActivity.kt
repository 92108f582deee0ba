/*
 * Shows a swipeable set of weather detail pages with a matching row of dot indicators. onCreate
 * reads the status bar height before super.onCreate, binds the views, picks a day or night
 * background and passes the id from the launch Intent to the view model's sort. The view model
 * reports back through onSortFinished with the entries and the index to select. That callback
 * builds one fragment per entry, installs the pager adapter, selects the start page and draws the
 * dots, and a page-change listener then keeps the checked dot on the shown page.
 */
package com.welnonia.fisher.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.welnonia.fisher.R
import com.welnonia.fisher.bean.ResWeatherList
import com.welnonia.fisher.databinding.ActivityMyWeatherDetailesBinding
import com.welnonia.fisher.ui.fragment.MyWeatherDetailesFragment
import com.welnonia.fisher.ui.viewmodel.MyWeatherDetailesViewModel
import com.welnonia.fisher.utils.DateUtil
import com.blankj.utilcode.util.BarUtils
import com.lib.core.base.BaseActivity
import com.lib.core.base.BaseFragmentPagerAdapter

class MyWeatherDetailesActivity : BaseActivity<ActivityMyWeatherDetailesBinding, MyWeatherDetailesViewModel>() {
    var mViewpager: ViewPager? = null
    var mLlIndicator: LinearLayout? = null
    var mImgWeatherBg: ImageView? = null
    /**
     * Stays 0 below SDK 19, because it is only read inside the translucent-status branch;
     * onSortFinished hands it to every fragment it creates.
     */
    private var mStatusBarHeight = 0
    private val mMyWeatherDetailesFragments: MutableList<MyWeatherDetailesFragment> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        //设置透明状态栏
        if (Build.VERSION.SDK_INT >= 19) {
            val window = window
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
            // This runs before super.onCreate, so the height is already known when sort's callback
            // builds the fragments.
            mStatusBarHeight = BarUtils.getStatusBarHeight()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_weather_detailes)
        initView()
        if (DateUtil.isDaytime()) {
            mImgWeatherBg?.setImageResource(R.mipmap.img_weather_detail_daytime_default_bg)
        } else {
            mImgWeatherBg?.setImageResource(R.mipmap.img_weather_detail_night_default_bg)
        }
        // Without the extra the id passed is -1; the list and start index arrive through
        // onSortFinished.
        viewModel.sort(intent.getIntExtra(EXTRA_CONTENT_ID, -1), this::onSortFinished)
        if (mViewpager != null) {
            mViewpager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {}

                override fun onPageSelected(position: Int) {
                    // With no indicator layout the count is 0 and the loop is skipped, which
                    // guards the loop below that always runs at least once.
                    val childCount = if (mLlIndicator == null) 0 else mLlIndicator!!
                        .childCount
                    if (childCount > 0) {
                        var index = 0
                        while (true) {
                            // The cast holds because initIndicator adds only ImageViews to this
                            // layout. For example, with 3 dots and position 1, dots 0 and 2 become
                            // unchecked and dot 1 checked.
                            val checkedImageView = mLlIndicator?.getChildAt(index) as ImageView
                            if (index == position) {
                                checkedImageView.setImageResource(R.drawable.shape_circle_indicator_checked)
                            } else {
                                checkedImageView.setImageResource(R.drawable.shape_circle_indicator_unchecked)
                            }
                            index++
                            if (index >= childCount) {
                                break
                            }
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    override fun initView() {
        mViewpager = dataBinding.viewpager
        mLlIndicator = dataBinding.llIndicator
        mImgWeatherBg = dataBinding.imgWeatherBg
        val closeImg = findViewById<ImageView>(R.id.img_close)
        val toolBarDetail = findViewById<RelativeLayout>(R.id.tool_bar_detail)
        if (toolBarDetail != null) {
            val layoutParams = toolBarDetail.layoutParams as RelativeLayout.LayoutParams
            // The status bar is translucent, so the toolbar is moved down by its height to keep it
            // from sitting under the bar.
            layoutParams.topMargin = BarUtils.getStatusBarHeight()
            toolBarDetail.layoutParams = layoutParams
        }
        if (closeImg != null) {
            closeImg.setOnClickListener { finish() }
        }
    }

    override fun getVariableId(): Int? {
        return 21
    }

    /**
     * len counts down while index counts up, so fragment i always wraps data[i], and an empty list
     * creates no fragments.
     */
    fun onSortFinished(data: List<ResWeatherList>, currentSelectIndex: Int) {
        var len = data.size
        if (len > 0) {
            var index = 0
            do {
                mMyWeatherDetailesFragments.add(MyWeatherDetailesFragment.newIntance(data[index],mStatusBarHeight));
                index++
                len--
            } while (len > 0);
        }
        if (mViewpager != null) {
            // Setting the limit to the entry count keeps every page alive instead of recreating
            // them while swiping.
            mViewpager!!.offscreenPageLimit = data.size
        }
        if (mViewpager != null) {
            mViewpager!!.adapter = object : BaseFragmentPagerAdapter(supportFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    val detailesFragment = mMyWeatherDetailesFragments[position]
                    // Each fragment is flagged to be retained across configuration changes before
                    // the pager gets it.
                    detailesFragment.retainInstance = true
                    return detailesFragment
                }

                override fun getCount(): Int {
                    return mMyWeatherDetailesFragments.size
                }

                override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                    // The fragment's view is taken out of the container first, then the base
                    // adapter does its own cleanup.
                    container.removeView((`object` as Fragment).view)
                    super.destroyItem(container, position, `object`)
                }
            }
        }
        if (mViewpager != null) {
            mViewpager!!.setCurrentItem(currentSelectIndex)
        }
        // The dots are drawn with currentSelectIndex already checked, so the first selection does
        // not depend on onPageSelected.
        initIndicator(data.size, currentSelectIndex)
    }

    private fun initIndicator(size: Int, currentSelectIndex: Int) {
        // Old dots are cleared, so each call draws exactly size dots. For example, size 4 with
        // index 2 gives four dots with the third checked; an index outside 0..size-1, such as -1,
        // leaves every dot unchecked.
        mLlIndicator!!.removeAllViews()
        var i = 0
        while (i < size) {
            val indicatorImg = ImageView(this)
            if (i == currentSelectIndex) {
                indicatorImg.setImageResource(R.drawable.shape_circle_indicator_checked)
            } else {
                indicatorImg.setImageResource(R.drawable.shape_circle_indicator_unchecked)
            }
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            // Every dot, the first included, gets a left margin of the dimen_5dp resource.
            params.leftMargin = resources.getDimensionPixelSize(R.dimen.dimen_5dp)
            mLlIndicator!!.addView(indicatorImg, params)
            i++
        }
    }

    companion object {
        private const val EXTRA_CONTENT_ID = "EXTRA_CONTENT_ID"
        /**
         * Entry point for this screen: it puts the id under EXTRA_CONTENT_ID, which onCreate reads
         * back with -1 as the default.
         */
        fun launch(context: Context, id: Int) {
            val intent = Intent(context, MyWeatherDetailesActivity::class.java)
            intent.putExtra(EXTRA_CONTENT_ID, id)
            context.startActivity(intent)
        }
    }

    override fun getViewModelClass(): Class<MyWeatherDetailesViewModel> {
        return MyWeatherDetailesViewModel::class.java
    }
}
