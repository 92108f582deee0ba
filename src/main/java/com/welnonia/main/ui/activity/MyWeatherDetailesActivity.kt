/*
 * Shows one weather detail page per subscribed entry in a swipeable pager, with a row of dots
 * marking the current page. onCreate makes the status bar translucent, inflates the layout, binds
 * views through initView, picks a day or night background and asks the presenter to sort, passing
 * the id from the launch intent. The presenter answers through onSortFinished with the ordered
 * list and the index to open on. That callback builds one fragment per entry, installs the
 * adapter, selects the page and draws the dots. A page-change listener keeps the dots in step as
 * the user swipes.
 */
package com.welnonia.main.ui.activity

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

import com.welnonia.main.R
import com.welnonia.fisher.bean.ResWeatherList
import com.welnonia.main.mvp.contract.MyWeatherDetailContract
import com.welnonia.main.mvp.presenter.MyWeatherDetailPresenter
import com.welnonia.main.ui.fragment.BaseFragmentPagerAdapter
import com.welnonia.main.ui.fragment.MyWeatherDetailesFragment
import com.welnonia.main.utils.DateUtil
import com.blankj.utilcode.util.BarUtils

import me.jessyan.autosize.internal.CancelAdapt

class MyWeatherDetailesActivity : BaseBXTToolbarActivity<MyWeatherDetailContract.View, MyWeatherDetailContract.Presenter>(), MyWeatherDetailContract.View,CancelAdapt{

    companion object {
        /**
         * Key under which launch stores the id; onCreate reads it back with -1 when the extra is
         * absent.
         */
        private val EXTRA_CONTENT_ID = "EXTRA_CONTENT_ID"

        fun launch(context: Context, id: Int) {
            val intent = Intent(context, MyWeatherDetailesActivity::class.java)
            intent.putExtra(EXTRA_CONTENT_ID, id)
            context.startActivity(intent)
        }
    }

    var mViewpager: ViewPager? = null
    var mLlIndicator: LinearLayout? = null
    var mImgWeatherBg: ImageView? = null
    /**
     * Filled only in onSortFinished; the adapter's getItem and getCount read from this list, so
     * positions match the order of the sorted list.
     */
    private val mMyWeatherDetailesFragments = ArrayList<MyWeatherDetailesFragment>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val window = window
            // Content now draws under the status bar, so its height is recorded here and handed to
            // every fragment in onSortFinished; below KitKat it stays 0.
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            this.mStatusBarHeight = BarUtils.getStatusBarHeight()
        }
        setContentView(R.layout.activity_my_weather_detailes)
        // Must follow setContentView, because initView looks up views in that layout; the
        // background and listener code below relies on those fields.
        initView()
        if (DateUtil.isDaytime()) {
            mImgWeatherBg?.setImageResource(R.mipmap.img_weather_detail_daytime_default_bg)
        } else {
            mImgWeatherBg?.setImageResource(R.mipmap.img_weather_detail_night_default_bg)
        }
        val mPresenter = mPresenter
        if (mPresenter != null) {
            // Passes -1 when no id was supplied; the presenter decides what that means and replies
            // through onSortFinished.
            mPresenter!!.sort(intent.getIntExtra(EXTRA_CONTENT_ID, -1))
        }
        mViewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Every dot is reset on each page change: only the child at position gets the checked
            // shape. The cast holds because initIndicator adds only ImageViews.
            override fun onPageSelected(position: Int) {
                val count = mLlIndicator?.childCount ?: 0
                for (i in 0 until count) {
                    val imageView = mLlIndicator?.getChildAt(i) as ImageView
                    if (i == position) {
                        imageView.setImageResource(R.drawable.shape_circle_indicator_checked)
                    } else {
                        imageView.setImageResource(R.drawable.shape_circle_indicator_unchecked)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    override fun initView() {
        super.initView()
        mViewpager = findViewById(R.id.viewpager)
        mLlIndicator = findViewById(R.id.ll_indicator)
        mImgWeatherBg = findViewById(R.id.img_weather_bg)
        val imgClose = findViewById<ImageView>(R.id.img_close)
        val rlTool = findViewById<RelativeLayout>(R.id.tool_bar_detail)
        if (rlTool != null) {
            val lp = rlTool.layoutParams
            //增加状态栏高度
            (lp as RelativeLayout.LayoutParams).topMargin = BarUtils.getStatusBarHeight()
            rlTool.layoutParams = lp
        }
        imgClose?.setOnClickListener { _ -> finish() }
    }

    override fun onSortFinished(weatherList: List<ResWeatherList>, checkedIndex: Int) {
        val count = weatherList.size
        //添加fragment
        for (i in 0 until count) {
            mMyWeatherDetailesFragments.add(MyWeatherDetailesFragment.newIntance(weatherList[i], mStatusBarHeight))
        }

        // Keeps every page alive at once; with 4 entries, all 4 fragments stay attached instead of
        // the default one neighbour on each side.
        mViewpager?.offscreenPageLimit = count
        mViewpager?.adapter = object : BaseFragmentPagerAdapter(supportFragmentManager) {

            override fun getItem(position: Int): Fragment? {
                val fragment = mMyWeatherDetailesFragments[position]
                fragment.retainInstance = true
                return fragment
            }

            override fun getCount(): Int {
                return mMyWeatherDetailesFragments.size
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                // Detaches the fragment's view from the pager before the base adapter handles the
                // fragment itself.
                container.removeView((`object` as Fragment).view)
                super.destroyItem(container, position, `object`)
            }
        }
        // The pager is set to the checked page before the dots are built, and initIndicator then
        // marks the same index, so both agree from the start.
        mViewpager?.currentItem = checkedIndex
        initIndicator(count, checkedIndex)
    }

    private fun initIndicator(count: Int, index: Int) {
        // Clears old dots first so a repeated call does not double them; each new dot gets a 5dp
        // left margin.
        mLlIndicator!!.removeAllViews()
        for (i in 0 until count) {
            val imageView = ImageView(this)
            if (i == index) {
                imageView.setImageResource(R.drawable.shape_circle_indicator_checked)
            } else {
                imageView.setImageResource(R.drawable.shape_circle_indicator_unchecked)
            }
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.leftMargin = resources.getDimensionPixelSize(R.dimen.dimen_5dp)
            mLlIndicator!!.addView(imageView, lp)
        }
    }

    override fun createPresenter(): MyWeatherDetailContract.Presenter {
        return MyWeatherDetailPresenter(this)
    }

    private var mStatusBarHeight: Int = 0

    /**
     * Hides the base toolbar; this screen uses its own tool_bar_detail layout with a close button.
     */
    override fun isShowToolbar(): Boolean {
        return false
    }
}
