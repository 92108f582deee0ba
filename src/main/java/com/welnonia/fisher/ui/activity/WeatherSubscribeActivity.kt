/*
 * Shows a grid of weather areas the user can pick, saves the chosen area ids, then closes or moves
 * on to MyWeatherListActivity. After setup, the refresh layout calls viewModel.loadData, and
 * onLoadSuccessed builds the list. The adapter's checked items are the selection. The confirm
 * button in the title bar runs chooseFinishClick, which compares the checked ids with mAlreadyList
 * and, only on a change, calls viewModel.submit. The isChangeSubscible flag set there decides in
 * finish whether RESULT_OK is returned to the caller of launch.
 */
package com.welnonia.fisher.ui.activity

import com.welnonia.fisher.router.RouterActivityPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welnonia.fisher.R
import com.welnonia.fisher.annotation.NoAlphaItemAnimator
import com.welnonia.fisher.bean.WeatherAreaInfo
import com.welnonia.fisher.bean.WeatherTypeInfo
import com.welnonia.fisher.bean.WeatherTypeTitle
import com.welnonia.fisher.databinding.ActivityWeatherSubscribeBinding
import com.welnonia.fisher.event.RequestWeatherListEvent
import com.welnonia.fisher.ui.adapter.WeatherSubscibeAdapter
import com.welnonia.fisher.ui.viewmodel.WeatherSubscribeViewModel
import com.welnonia.fisher.ui.weather.WeatherUtil
import com.blankj.utilcode.util.ToastUtils
import com.lib.core.base.BaseToolbarActivity
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

import org.greenrobot.eventbus.EventBus

@Route(path = RouterActivityPath.Weather.SUBSCIBE)
class WeatherSubscribeActivity : BaseToolbarActivity<ActivityWeatherSubscribeBinding, WeatherSubscribeViewModel>() {
    /**
     * Set by chooseFinishClick and read by finish, which returns RESULT_OK only while it is true.
     */
    private var isChangeSubscible: Boolean = false
    /**
     * Taken once in initAdapter, so later checks see whether the user was subscribed when the page
     * opened, not after a submit.
     */
    private var isSubscibleWeather: Boolean = false

    companion object {
        const val PRE_REQUEST_CODE = 1
        const val EXTRA_FLAG = "EXTRA_FLAG"


        /**
         * Sets EXTRA_FLAG to 1, so onCreate never skips the picker on this path, and waits for a
         * result under PRE_REQUEST_CODE; the context must be an Activity.
         */
        fun launch(context: Context) {
            val intent = Intent(context, WeatherSubscribeActivity::class.java)
            intent.putExtra(EXTRA_FLAG, 1)
            (context as Activity).startActivityForResult(intent, PRE_REQUEST_CODE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Without EXTRA_FLAG the default 0 applies, so an already subscribed user opening this
        // route directly goes to MyWeatherListActivity instead.
        if (intent.getIntExtra(EXTRA_FLAG, 0) == 0 && WeatherUtil.isSubscibeWeather()) {
            MyWeatherListActivity.Companion.launch()
            finish()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weather_subscribe)

        setupTitlebar()
        initAdapter()
    }

    private lateinit var mAdapter: WeatherSubscibeAdapter
    /**
     * Baseline of ids already subscribed. Each load that is not self-notified appends to it, and
     * checkSubscibleWeather compares against it.
     */
    private val mAlreadyList = ArrayList<Int>()
    private var mCheckedInfos: MutableList<WeatherTypeInfo> = mutableListOf()

    private fun initAdapter() {
        isSubscibleWeather = WeatherUtil.isSubscibeWeather()

        //1.创建一个RecycledViewPool对象
        val recyclerViewPool = RecyclerView.RecycledViewPool()
        //2.设置每个Item类型的最大存放个数
        recyclerViewPool.setMaxRecycledViews(18, MAX_CACHE_ITEMS + 50)
        recyclerViewPool.setMaxRecycledViews(16, MAX_CACHE_ITEMS)
        recyclerViewPool.setMaxRecycledViews(17, MAX_CACHE_ITEMS)

        mAdapter = WeatherSubscibeAdapter(this)

        dataBinding.refreshLayout.run {
            val recyclerView = recyclerView
            recyclerView.setRecycledViewPool(recyclerViewPool)
            //设置布局管理器
            var manager = GridLayoutManager(this@WeatherSubscribeActivity, 4)
            recyclerView.itemAnimator = NoAlphaItemAnimator(recyclerView)
            setLayoutManager(manager)
            //标题项占满一行
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

                // Title rows span all 4 columns, so each section header sits on its own row and
                // area items fill four per row beneath it.
                override fun getSpanSize(position: Int): Int {
                    return if (mAdapter.datas.get(position).weatherTypeTitle != null) {
                        4
                    } else {
                        1
                    }

                }

            }
            recyclerView?.adapter = mAdapter
            setEnableLoadMore(false)
            // Every pull or autoRefresh reloads through the view model, which reports back to
            // onLoadSuccessed.
            setOnRefreshListener { viewModel.loadData(::onLoadSuccessed) }
            autoRefresh()
        }
    }

    private fun setupTitlebar() {
        titleBar?.let {
            it.initMainRightViews(1)

            it.getRightTextView().let {
                it.text = "确定"
                it.setTextColor(Color.WHITE)
                it.textSize = 15F
            }

            it.setListener { v, action, extra ->
                if (CommonTitleBar.ACTION_RIGHT_TEXT == action) {
                    chooseFinishClick()
                }
            }
        }
    }

    override fun getViewModelClass(): Class<WeatherSubscribeViewModel> {
        return WeatherSubscribeViewModel::class.java
    }

    override fun getVariableId(): Int? {
        return 21
    }

    /**
     * weaherAreaInfos must hold at least four groups when non-null. Groups 0 to 3 follow headers
     * of type -1, 0, 2 and 1, so group 3 goes under the type 1 header.
     */
    fun onLoadSuccessed(weaherAreaInfos: List<WeatherAreaInfo>?, already: List<Int>?, isNotifyBySelf: Boolean) {
        if (!isNotifyBySelf) {
            already?.let {
                mAlreadyList.addAll(it)
            }
        }

        dataBinding.refreshLayout?.finishRefresh()

        val list = mutableListOf<WeatherTypeInfo>()
        weaherAreaInfos?.let {
            getWeatherTypeInfoTitle(-1, "我的关注", "点击删除关注", list)
            list.addAll(it.get(0).infos)
            getWeatherTypeInfoTitle(0, "渔场", "点击添加关注", list)
            list.addAll(it.get(1).infos)
            getWeatherTypeInfoTitle(2, "沿岸", "点击添加关注", list)
            list.addAll(it.get(2).infos)
            getWeatherTypeInfoTitle(1, "近海", "点击添加关注", list)
            list.addAll(it.get(3).infos)
        }
        mAdapter.refresh(list)
        // Read after refresh so the selection reflects the adapter's rebuilt data.
        mCheckedInfos = mAdapter.checkedInfos
    }

    private fun getWeatherTypeInfoTitle(type: Int, title: String, des: String, weatherTypeInfos: MutableList<WeatherTypeInfo>) {
        val weatherTypeTitle = WeatherTypeTitle(type, title, des)
        val weatherTypeInfo = WeatherTypeInfo(weatherTypeTitle)
        weatherTypeInfos.add(weatherTypeInfo)
    }

    override fun onShowError(tag: String?, throwable: Throwable) {
        super.onShowError(tag, throwable)
        dataBinding.refreshLayout.finishRefresh()
    }

    /**
     * An empty selection shows a toast and keeps the page open. An unchanged selection closes the
     * page, or opens the list for a new subscriber. A changed one is submitted, with
     * onLoadSuccessed handling the reply.
     */
    fun chooseFinishClick() {
        var checkedInfos = mCheckedInfos ?: run {
            finish()
            return
        }

        checkedInfos = mAdapter.checkedInfos

        val infos = getSubscibleWeatherIds(checkedInfos)
        if (infos.size == 0) {
            ToastUtils.showShort("至少选择一个区域")
            return
        }

        isChangeSubscible = checkSubscibleWeather(infos)
        if (!isChangeSubscible) {
            if (isSubscibleWeather) {
                finish()
            } else {
                onSubscibeSuccessed()
            }
        } else {
            viewModel.submit(infos, ::onSubscibeSuccessed, ::onLoadSuccessed)
        }
    }

    /**
     * Posts RequestWeatherListEvent so listeners reload. The list screen opens only for a user who
     * had no subscription when the page opened.
     */
    fun onSubscibeSuccessed() {
        EventBus.getDefault().post(RequestWeatherListEvent())
        if (!isSubscibleWeather) {
            MyWeatherListActivity.Companion.launch()
        }
        finish()
    }

    private fun getSubscibleWeatherIds(checkedInfos: List<WeatherTypeInfo>): MutableList<Int> {
        val list = mutableListOf<Int>()
        checkedInfos.forEach {
            list.add(it.id)
        }
        return list
    }

    /**
     * The count checks settle the easy cases. Otherwise, with already [3,5] and chosen [3,7],
     * remaining is [5], so the result is true. With already [3,5] and chosen [5,3], remaining is
     * empty, so the result is false.
     */
    private fun checkSubscibleWeather(infos: MutableList<Int>): Boolean {
        if (mAlreadyList.size == 0 && infos.size > 0) {
            return true
        }
        if (mAlreadyList.size > 0 && infos.size == 0) {
            return true
        }
        if (mAlreadyList!!.size < infos.size) {
            return true
        }
        val list = mutableListOf<Int>()
        infos.forEach {
            list.add(it)
        }
        // Works on a copy of mAlreadyList, leaving only baseline ids that are no longer chosen.
        val remaining = ArrayList(mAlreadyList)
        remaining.removeAll(list)
        return remaining.size > 0
    }

    private val MAX_CACHE_ITEMS = 4

    /**
     * The result carries the launching intent back unchanged.
     */
    override fun finish() {
        if (isChangeSubscible) {
            setResult(Activity.RESULT_OK, intent)
        }
        super.finish()
    }
}
