/*
 * Shows a four-column grid of weather areas, grouped under header rows, where the user picks the
 * areas to subscribe to. The pull-to-refresh callback asks the presenter to load data, and
 * onLoadSuccessed flattens the four returned groups into one adapter list. Finishing the selection
 * compares the chosen ids with the ids already subscribed, recorded as mAlreadyList. Only a
 * changed selection is sent to the presenter. isChangeSubscible, set in chooseFinishClick, decides
 * whether finish reports RESULT_OK to the caller.
 */
package com.welnonia.main.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.welnonia.main.R
import com.welnonia.main.anim.NoAlphaItemAnimator
import com.welnonia.fisher.bean.WeatherAreaInfo
import com.welnonia.fisher.bean.WeatherTypeInfo
import com.welnonia.fisher.bean.WeatherTypeTitle
import com.welnonia.main.event.RequestWeatherListEvent
import com.welnonia.main.mvp.contract.WeatherSubscibeContract
import com.welnonia.main.mvp.presenter.WeatherSubscibePresenter
import com.welnonia.main.ui.adapter.WeatherSubscibeAdapter
import com.welnonia.main.ui.helper.RefheshHelper
import com.welnonia.main.utils.WeatherUtil
import com.blankj.utilcode.util.ToastUtils
import `in`.srain.cube.views.ptr.swipe.OnRefreshListener
import `in`.srain.cube.views.ptr.swipe.SwipeRecyclerView
import me.jessyan.autosize.internal.CancelAdapt
import org.greenrobot.eventbus.EventBus

/**
 * 天气预报订阅
 */
@Route(path = "/weather/subscibe")
class WeatherSubscibeActivity :
    BaseBXTToolbarActivity<WeatherSubscibeContract.View, WeatherSubscibeContract.Presenter>(),
    CancelAdapt, WeatherSubscibeContract.View, View.OnClickListener {

    /**
     * Assigned in onCreate before initViews, because the span lookup and the RecyclerView read it
     * there.
     */
    private lateinit var mAdapter: WeatherSubscibeAdapter
    var mSwipeRecyclerView: SwipeRecyclerView? = null
    /**
     * Recycled-view cap shared by view types 16 and 17; type 18 gets this plus 50, which is 54.
     */
    private val MAX_CACHE_ITEMS = 4
    /**
     * Ids already subscribed when the data loaded; the baseline that checkSubscibleWeather
     * compares against.
     */
    private val mAlreadyList = mutableListOf<Int>()
    /**
     * Starts as an empty list and is replaced by the adapter's checked list after each load; null
     * makes chooseFinishClick just close the screen.
     */
    private var mCheckedInfos: MutableList<WeatherTypeInfo>? = mutableListOf()
    private var isChangeSubscible = false     //已关注是否有修改
    /**
     * Subscription state captured once in onCreate; chooseFinishClick and onSubscibeSuccessed use
     * it to choose between closing and opening the list screen.
     */
    private var isSubscibleWeather = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // launch passes 1, which skips the redirect below; any other start without the extra
        // defaults to 0.
        val flag = intent.getIntExtra(EXTRA_FLAG, 0)
        if (flag == 0 && WeatherUtil.isSubscibeWeather()) {
            MyWeatherListActivity.launch(this)
            finish()
        }

        setContentView(R.layout.activity_weather_subscibe)
        setTitle("请选择您关注的区域")
        setupTitleBar()

        isSubscibleWeather = WeatherUtil.isSubscibeWeather()
        mAdapter = WeatherSubscibeAdapter(this)

        initViews()
    }

    fun initViews() {

        mSwipeRecyclerView = findViewById(R.id.swpie_view)
        RefheshHelper(this, mSwipeRecyclerView)
        mSwipeRecyclerView?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh() {
                mPresenter?.loadData()
            }

            override fun onAnyMore() {}

            override fun onLoadMore(totalPage: Int, currentPage: Int) {}
        })
        mSwipeRecyclerView?.setEmptyView(R.layout.layout_empty_view)
        // Lets the user refresh again while the empty view is showing.
        mSwipeRecyclerView?.setRefreshWhenEmpty(true)
        mSwipeRecyclerView?.emptyView?.setOnClickListener(this)

        val recyclerView = mSwipeRecyclerView?.recyclerView
        mSwipeRecyclerView?.itemAnimator = NoAlphaItemAnimator(recyclerView)
        mSwipeRecyclerView?.setPushRefreshEnable(true)
        // 按视图类型分别设置缓存数量
        val recycledViewPool = RecyclerView.RecycledViewPool()
        recycledViewPool.setMaxRecycledViews(
            18,
            MAX_CACHE_ITEMS + 50
        )
        recycledViewPool.setMaxRecycledViews(
            16,
            MAX_CACHE_ITEMS
        )
        recycledViewPool.setMaxRecycledViews(
            17,
            MAX_CACHE_ITEMS
        )
        recyclerView?.setRecycledViewPool(recycledViewPool)

        val gridLayoutManager = GridLayoutManager(this, 4)
        recyclerView?.layoutManager = gridLayoutManager
        // Header rows fill all 4 spans and area cells take 1 span each, so every section starts on
        // a new row and shows four areas per row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val weatherTypeInfo = mAdapter.datas.get(position)
                if (weatherTypeInfo.weatherTypeTitle != null) {
                    return 4
                }
                return 1
            }
        }
        recyclerView?.adapter = mAdapter

        // The 300 ms delay schedules the first automatic refresh, which runs onRefresh and so
        // loadData, after layout.
        recyclerView?.postDelayed(Runnable {
            mSwipeRecyclerView?.autoRefresh()
        }, 300)

        findViewById<View>(R.id.img_back)?.setOnClickListener {
            finish()
        }
        findViewById<View>(R.id.txt_finish)?.setOnClickListener {
            chooseFinishClick()
        }
    }


    /**
     *  选择完成
     */
    fun chooseFinishClick() {
        if (null == mCheckedInfos) {
            finish()
            return
        }

        // Reads the adapter's current selection rather than mCheckedInfos, so the ids reflect what
        // is checked at the moment of the tap.
        val checkedInfos = mAdapter.checkedInfos
        val infos = getSubscibeWeatherIds(checkedInfos)
        if (infos.size == 0) {
            ToastUtils.showShort("至少选择一个区域")
            return
        }

        // The result is kept in the field because finish later uses it to decide whether to set a
        // result.
        isChangeSubscible = checkSubscibleWeather(infos)
        if (!isChangeSubscible) {
            // If nothing changed and a subscription already existed, the screen just closes. A
            // first-time user with an unchanged selection still goes through the success path and
            // reaches the list screen.
            if (isSubscibleWeather) {
                finish()
            } else {
                onSubscibeSuccessed()
            }
            return
        }
        mPresenter?.submit(infos)
    }

    private fun checkSubscibleWeather(infos: MutableList<Int>): Boolean {
        // Returns true when the chosen ids differ from mAlreadyList as a set. removeAll works on a
        // copy, which afterwards holds only ids dropped from the selection. Example:
        // already [1,2,3] and infos [1,2,4] have equal sizes, leaving [3], so true; infos [3,1,2]
        // leaves [], so false.
        if (mAlreadyList.size == 0 && infos.isNotEmpty()) {  //之前无订阅，现在有订阅
            return true
        }
        if (mAlreadyList.size > 0 && infos.isEmpty()) {  //之前有订阅，现在无订阅
            return true
        }
        // A larger selection counts as changed without comparing its contents.
        if (mAlreadyList.size < infos.size) { //之前订阅少于现在订阅的
            return true
        }
        val list = mutableListOf<Int>()
        for (intt in infos) {
            list.add(intt)
        }
        val remaining = ArrayList(mAlreadyList)
        remaining.removeAll(list)
        if (remaining.size > 0) {  //之前订阅的存在新订阅不存在的
            return true
        }
        return false
    }


    /**
     * Maps each selected entry to its id, keeping the order and any duplicates.
     */
    private fun getSubscibeWeatherIds(infos: List<WeatherTypeInfo>): MutableList<Int> {
        val list = mutableListOf<Int>()
        for (info in infos) {
            list.add(info.id)
        }
        return list
    }


    override fun createPresenter(): WeatherSubscibePresenter {
        return WeatherSubscibePresenter(this)
    }

    override fun onLoadSuccessed(weaherAreaInfos: List<WeatherAreaInfo>?, already: MutableList<Int>?, isNotifyBySelf: Boolean) {
        // Reloads the server sends back on their own behalf (isNotifyBySelf) do not add to the
        // baseline. Ids are appended without clearing what is already there.
        if (!isNotifyBySelf && null != already) {
            mAlreadyList.addAll(already)
        }
        mSwipeRecyclerView?.refreshCompleted()

        val weatherTypeInfos = mutableListOf<WeatherTypeInfo>()
        // Expects at least four groups, and get(3) throws when there are fewer. Each group is
        // preceded by a header entry, and those entries are the rows the span lookup widens.
        if (null != weaherAreaInfos) {
            getWeatherTypeInfoTitle(-1, "我的关注", "点击删除关注", weatherTypeInfos)
            var infos = weaherAreaInfos.get(0).infos
            weatherTypeInfos.addAll(infos)
            getWeatherTypeInfoTitle(0, "渔场", "点击添加关注", weatherTypeInfos)
            infos = weaherAreaInfos.get(1).infos
            weatherTypeInfos.addAll(infos)
            getWeatherTypeInfoTitle(2, "沿岸", "点击添加关注", weatherTypeInfos)
            infos = weaherAreaInfos.get(2).infos
            weatherTypeInfos.addAll(infos)
            getWeatherTypeInfoTitle(1, "近海", "点击添加关注", weatherTypeInfos)
            infos = weaherAreaInfos.get(3).infos
            weatherTypeInfos.addAll(infos)
        }
        mAdapter.refresh(weatherTypeInfos)
        // Taken after refresh so that chooseFinishClick sees the adapter's new checked list.
        mCheckedInfos = mAdapter.checkedInfos
    }

    override fun onSubscibeSuccessed() {
        // Tells other screens to reload the weather list.
        EventBus.getDefault().post(RequestWeatherListEvent())
        // Only a user who had no subscription when this screen opened is forwarded to the list
        // screen.
        if (!isSubscibleWeather) {
            MyWeatherListActivity.launch(this@WeatherSubscibeActivity)
        }
        finish()
    }

    private fun setupTitleBar() {}

    override fun isShowToolbar(): Boolean {
        return false
    }

    /**
     * Wraps a header title in a WeatherTypeInfo so that headers and areas can share one adapter
     * list.
     */
    private fun getWeatherTypeInfoTitle(type: Int, title: String, des: String, weatherTypeInfos: MutableList<WeatherTypeInfo>) {
        val weatherTypeTitle = WeatherTypeTitle(type, title, des)
        val weatherTypeInfo = WeatherTypeInfo(weatherTypeTitle)
        weatherTypeInfos.add(weatherTypeInfo)
    }

    /**
     * Tapping the empty view reloads the data and hides the empty view container.
     */
    override fun onClick(v: View?) {
        mSwipeRecyclerView?.autoRefresh()
        mSwipeRecyclerView?.emptyViewContainer?.visibility = View.GONE
    }

    companion object {
        const val PRE_REQUEST_CODE = 1
        const val EXTRA_FLAG = "EXTRA_FLAG"

        /**
         * The context must be an Activity, because the cast throws otherwise. The result comes
         * back under PRE_REQUEST_CODE.
         */
        fun launch(context: Context) {
            val intent = Intent(context, WeatherSubscibeActivity::class.java)
            intent.putExtra(EXTRA_FLAG, 1)
            (context as Activity).startActivityForResult(intent, PRE_REQUEST_CODE)
        }
    }

    override fun finish() {
        if (isChangeSubscible) {
            // -1 is Activity.RESULT_OK, sent only after the subscription has changed.
            setResult(-1, intent)
        }
        super.finish()
    }
}
