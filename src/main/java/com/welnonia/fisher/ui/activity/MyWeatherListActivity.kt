/*
 * Shows the user's weather entries in a pull-to-refresh list, with a typhoon banner and help and
 * edit icons in the title bar. onCreate wires the list and starts a refresh; the view model's
 * refresh calls back into onSuccessed, which ends the spinner, titles the bar with the last
 * refresh time and fills the adapter. While WeatherUtil reports a first alert, it then shows a
 * guide overlay 300 ms later, and closing that overlay opens WeatherTipsDialog. Errors end the
 * spinner through onShowError, and UpdateTyphoonEvent bus events show or hide the banner.
 */
package com.welnonia.fisher.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.ResWeatherList
import com.welnonia.fisher.databinding.ActivityMyWeatherListBinding
import com.welnonia.fisher.event.UpdateTyphoonEvent
import com.welnonia.fisher.ui.adapter.MyWeatherListAdapter
import com.welnonia.fisher.ui.dialog.WeatherTipsDialog
import com.welnonia.fisher.ui.viewmodel.MyWeatherListViewModel
import com.welnonia.fisher.ui.weather.WeatherUtil
import com.welnonia.fisher.weight.TypehoonView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.lib.core.base.BaseToolbarActivity
import com.lib.core.event.BaseBusEvent

/**
 * Description: 我的气象列表
 */
class MyWeatherListActivity : BaseToolbarActivity<ActivityMyWeatherListBinding, MyWeatherListViewModel>() {

    /**
     * Assigned in onCreate and driven by onStart and onStop; null-safe calls let the lifecycle
     * hooks run before it is set.
     */
    private var typehoonView: TypehoonView? = null

    /**
     * Created only when the guide overlay is closed; onSuccessed reads isShowing so it does not
     * schedule the guide again while the tips are open.
     */
    private var mWeatherTipsDialog: WeatherTipsDialog? = null

    /**
     * Must be set before the first refresh, since onSuccessed writes to it; onCreate assigns it
     * before autoRefresh.
     */
    private lateinit var adapter: MyWeatherListAdapter

    companion object {
        fun launch() {
            ActivityUtils.startActivity(MyWeatherListActivity::class.java)
        }
    }

    override fun getViewModelClass(): Class<MyWeatherListViewModel> {
        return MyWeatherListViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_my_weather_list)

        setupTitlebar()

        val refreshLayout = dataBinding.refreshLayout

        refreshLayout.recyclerView.itemAnimator = DefaultItemAnimator()
        refreshLayout.recyclerView.layoutManager = LinearLayoutManager(this)

        typehoonView = dataBinding.typehoonView

        adapter = MyWeatherListAdapter(this)
        refreshLayout.recyclerView.adapter = adapter

        // Only pull-to-refresh is enabled, so each load replaces the whole list.
        refreshLayout.setEnableLoadMore(false)

        // onSuccessed is passed as the success callback; on failure, onShowError ends the spinner
        // instead.
        refreshLayout.setOnRefreshListener { viewModel.refresh(::onSuccessed) }

        adapter.setOnItemClickListener { _, _, position ->
            val weatherList: ResWeatherList = adapter.getItem(position)
            // The detail screen is opened with only the entry's id.
            MyWeatherDetailesActivity.launch(this, weatherList.id)
        }

        // Starts the first load as soon as the screen opens; onActivityResult uses the same call
        // to reload.
        refreshLayout.autoRefresh()
    }

    /**
     * 设置标题栏
     */
    private fun setupTitlebar() {
        // If the base class provides no title bar, no icons are added.
        titleBar?.apply {
            val rightView = LinearLayout(this@MyWeatherListActivity).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
            }

            val lookIcon = ImageView(this@MyWeatherListActivity).apply {
                setImageResource(R.mipmap.ic_weather_about)
            }
            val editIcon = ImageView(this@MyWeatherListActivity).apply {
                setImageResource(R.mipmap.ic_weather_edit)
            }

            rightView.addView(lookIcon, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                rightMargin = this@MyWeatherListActivity.resources.getDimensionPixelSize(R.dimen.dimen_15dp)
            })
            rightView.addView(editIcon, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                rightMargin = this@MyWeatherListActivity.resources.getDimensionPixelSize(R.dimen.dimen_10)
            })

            setRightView(rightView)

            lookIcon.setOnClickListener {
                // Opens the bundled help page.
                LocalWebActivity.launch("weather_help/weather_instruction.html")
            }

            editIcon.setOnClickListener {
                // onActivityResult reloads the list when request code 1 returns RESULT_OK.
                WeatherSubscribeActivity.launch(this@MyWeatherListActivity)
            }
        }
    }

    override fun getVariableId(): Int? {
        return 21
    }

    /**
     * 请求成功
     */
    fun onSuccessed(lastRefreshDate: String?, weatherLists: List<ResWeatherList>?) {
        dataBinding.refreshLayout.finishRefresh()
        setBarTitle(lastRefreshDate)
        adapter.setList(weatherLists)

        /*
         显示提示
         */
        if (mWeatherTipsDialog?.isShowing == true) return

        // The 300 ms delay lets the list lay out its new rows, because showGuide needs the view at
        // position 0; if that view does not exist yet, no guide appears.
        Handler().postDelayed({
            /**
             * 首次显示对话框
             */
            if (WeatherUtil.isFisrtAlertDialog()) {
                // The flag is set before showGuide runs, so it is marked shown even when no
                // snapshot can be taken.
                WeatherUtil.setFisrtAlertDialog()
                showGuide()
            }
        }, 300)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            dataBinding.refreshLayout.autoRefresh()
        }
    }

    /**
     * 显示引导页
     */

    private fun showGuide() {
        // Inflated without a parent; addContentView later places it full screen above the
        // activity's content.
        val guideView = LayoutInflater.from(this).inflate(R.layout.layout_weather_list_guide, null)
        val adpLayoutManager = dataBinding.refreshLayout.recyclerView.layoutManager as LinearLayoutManager

        val view = adpLayoutManager.findViewByPosition(0)

        val cardMargin = resources.getDimensionPixelSize(R.dimen.dimen_10dp)

        // 引导页内容
        val contentView = guideView.findViewById<View>(R.id.fl_item_container)

        val params = contentView.layoutParams as LinearLayout.LayoutParams
        // Action bar height plus card margin plus status bar height pushes the snapshot down so it
        // lines up with the first card under the title bar.
        params.topMargin = (resources.getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material)
                + cardMargin + BarUtils.getStatusBarHeight())

        contentView.layoutParams = params

        // 首个条目截图
        val coveView = guideView.findViewById<View>(R.id.img_item_weather) as ImageView

        val bitmap = getViewBitmap(view)
        if (bitmap != null) {
            // The crop trims the card's margins; with cardMargin 30 and a 1080×400 snapshot, it
            // starts at x 30, y 45 and is 1020 wide and 331 high (400 − 69).
            coveView.setImageBitmap(
                Bitmap.createBitmap(
                    bitmap,
                    cardMargin,
                    (1.5f * cardMargin).toInt(),
                    bitmap.width - 2 * cardMargin,
                    (bitmap.height - 2.3f * cardMargin).toInt()
                )
            )

            view?.destroyDrawingCache()

            // The close button and the background behave the same: each removes the overlay,
            // recycles the full snapshot, then shows the tips dialog.
            guideView.findViewById<View>(R.id.img_close).setOnClickListener {
                (guideView.parent as ViewGroup).removeView(guideView)
                bitmap.recycle()

                mWeatherTipsDialog = WeatherTipsDialog(this)
                mWeatherTipsDialog?.show()
            }

            guideView.findViewById<View>(R.id.rl_root_view).setOnClickListener {
                (guideView.parent as ViewGroup).removeView(guideView)
                bitmap.recycle()

                mWeatherTipsDialog = WeatherTipsDialog(this)
                mWeatherTipsDialog?.show()
            }

            addContentView(
                guideView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    /**
     * Draws the view's current content into a new ARGB_8888 bitmap of its size, and returns null
     * when there is no view.
     */
    fun getViewBitmap(view: View?): Bitmap? {
        if (view == null) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    override fun onStart() {
        super.onStart()
        typehoonView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        typehoonView?.onStop()
    }

    /**
     * Ends the refresh spinner when a load fails, so it does not keep spinning.
     */
    override fun onShowError(tag: String?, throwable: Throwable) {
        super.onShowError(tag, throwable)
        dataBinding.refreshLayout.finishRefresh()
    }

    /**
     * Lets onBusEvent receive UpdateTyphoonEvent.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
        if (event is UpdateTyphoonEvent) {
            handleUpdateTyphoonEvent(event)
        }
    }

    private fun handleUpdateTyphoonEvent(event: UpdateTyphoonEvent?) {
        // The typhoon state comes from WeatherUtil, and the event's own contents are not read.
        val infoEntity = WeatherUtil.getTypehoonInfo()
        if (infoEntity != null && infoEntity.isTyphoon()) {
            typehoonView?.setTyphoonInfo(infoEntity)
            typehoonView?.visibility = View.VISIBLE
        } else {
            typehoonView?.visibility = View.GONE
        }
    }
}
