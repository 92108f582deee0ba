/*
 * Lists the user's followed weather entries in a pull-to-refresh list, with a typhoon banner above
 * it. The presenter refresh runs on a pull, on an automatic refresh 300 ms after creation, and on
 * returning with RESULT_OK from request code 1. Results arrive in onSuccessed, which ends the
 * spinner, sets the title to the last refresh date and hands the list to the adapter. The first
 * time, it then overlays a guide built from a snapshot of row 0; closing the guide opens a tips
 * dialog. Event-bus typhoon updates show or hide the banner, which is started and stopped with the
 * activity.
 */
package com.welnonia.main.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.welnonia.main.R
import com.welnonia.fisher.bean.ResWeatherList
import com.welnonia.main.dialog.WeatherTipsDialog
import com.welnonia.main.event.UpdateTyphoonEvent
import com.welnonia.main.mvp.contract.MyWeatherListContract
import com.welnonia.main.mvp.presenter.MyWeatherListPresenter
import com.welnonia.main.ui.adapter.MyWeatherListAdapter
import com.welnonia.main.ui.helper.RefheshHelper
import com.welnonia.main.utils.WeatherUtil
import com.welnonia.main.view.TypehoonView
import com.lib.core.event.BaseBusEvent

import `in`.srain.cube.views.ptr.swipe.SwipeRecyclerView

import me.jessyan.autosize.internal.CancelAdapt

/**
 * 我的气象关注界面

 */

class MyWeatherListActivity : BaseBXTToolbarActivity<MyWeatherListContract.View, MyWeatherListContract.Presenter>(), MyWeatherListContract.View,CancelAdapt{

    companion object {

        fun launch(context: Context) {
            val intent = Intent(context, MyWeatherListActivity::class.java)
            // NEW_TASK lets this be launched from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private var mAdapter: MyWeatherListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_weather_list)
        // The helper is given the list view and not kept in a field.
        RefheshHelper(this, findViewById(R.id.swpie_view))
        findViewById<SwipeRecyclerView>(R.id.swpie_view)!!.setLinearManager()
        findViewById<SwipeRecyclerView>(R.id.swpie_view)!!.setItemAnimator(androidx.recyclerview.widget.DefaultItemAnimator())//设置默认动画
        findViewById<SwipeRecyclerView>(R.id.swpie_view)!!.setEmptyView(R.layout.layout_my_weather_list_empty)
        // The empty layout starts hidden, so it does not show before the first refresh completes.
        findViewById<SwipeRecyclerView>(R.id.swpie_view)!!.emptyView?.visibility = View.GONE
        findViewById<SwipeRecyclerView>(R.id.swpie_view)!!.setRefreshWhenEmpty(true)
        mAdapter = MyWeatherListAdapter(this)
        findViewById<SwipeRecyclerView>(R.id.swpie_view)!!.adapter = mAdapter
        findViewById<SwipeRecyclerView>(R.id.swpie_view)!!.setOnRefreshListener(object : `in`.srain.cube.views.ptr.swipe.OnRefreshListener {
            override fun onRefresh() {
                // A pull starts a presenter refresh; the answer comes back through onSuccessed.
                mPresenter!!.refresh()
            }

            override fun onLoadMore(paramInt1: Int, paramInt2: Int) {

            }

            override fun onAnyMore() {

            }
        })
        // Posted to the view with a 300 ms delay, so the first refresh runs after onCreate returns
        // and the list is attached.
        findViewById<SwipeRecyclerView>(R.id.swpie_view)!!.postDelayed({ findViewById<SwipeRecyclerView>(R.id.swpie_view)!!.autoRefresh() }, 300)
    }

    override fun createPresenter(): MyWeatherListPresenter {
        return MyWeatherListPresenter(this)
    }

    override fun onSuccessed(lastRefreshDate: String?, weatherLists: List<ResWeatherList>?) {
        findViewById<SwipeRecyclerView>(R.id.swpie_view)!!.refreshCompleted()
        setTitle(lastRefreshDate)
        mAdapter!!.refresh(weatherLists)
        // While the tips dialog is showing, nothing more is scheduled. Otherwise, after 300 ms,
        // the first-alert flag is checked and then set before showGuide, so the guide appears only
        // while that flag reports a first time.
        if (mWeatherTipsDialog != null && mWeatherTipsDialog!!.isShowing) {

        } else {
            Handler().postDelayed({ if (WeatherUtil.isFisrtAlertDialog()) {
                WeatherUtil.setFisrtAlertDialog()
                showGuide()
            } }, 300)

        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            //返回时刷新一次
            findViewById<SwipeRecyclerView>(R.id.swpie_view)!!.autoRefresh()
        }
    }

/**
 * Created only when the guide overlay is dismissed; onSuccessed checks it so no new guide timer
 * starts while it is open.
 */
private var mWeatherTipsDialog : WeatherTipsDialog? = null
    /**
     * Builds the guide overlay: a snapshot of the first list row is cropped and placed below the
     * action bar, plus a 10dp margin, so it lines up with the real row.
     */
    private fun showGuide() {
        val root = LayoutInflater.from(this).inflate(R.layout.layout_weather_list_guide, null)

        val rvList = findViewById<SwipeRecyclerView>(R.id.swpie_view)
        val layoutManager = rvList.layoutManager
        val firstView = (layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findViewByPosition(0)
        val margin = resources.getDimensionPixelSize(R.dimen.dimen_10dp)

        val flContainer = root.findViewById<View>(R.id.fl_item_container)
        val lp = flContainer.layoutParams as LinearLayout.LayoutParams
        lp.topMargin = resources.getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material) + margin

        val imgWeather = root.findViewById<View>(R.id.img_item_weather) as ImageView
        val bitmap = getViewBitmap(firstView)
        if (bitmap != null) {
            // The crop trims margin from the left and right, 1.5 margins from the top and 0.8
            // margins from the bottom. With margin 20 px and a 400×200 row, it starts at x 20, y
            // 30 and is 360×154.
            val bitmap1 = Bitmap.createBitmap(bitmap, margin, (margin * 1.5f).toInt(), bitmap.width - 2 * margin, (bitmap.height - 2.3f * margin).toInt())
            imgWeather.setImageBitmap(bitmap1)
            firstView?.destroyDrawingCache()
            // Both close paths remove the overlay, recycle the uncropped snapshot and then open
            // the tips dialog.
            root.findViewById<View>(R.id.img_close).setOnClickListener {
                (root.parent as ViewGroup).removeView(root)
                bitmap.recycle()

                mWeatherTipsDialog= WeatherTipsDialog(this)
                mWeatherTipsDialog?.show()

            }
            root.findViewById<View>(R.id.rl_root_view).setOnClickListener {
                (root.parent as ViewGroup).removeView(root)
                bitmap.recycle()

                mWeatherTipsDialog= WeatherTipsDialog(this)
                mWeatherTipsDialog?.show()

            }
            // Added only when row 0 could be captured; if no row view exists yet, no guide is
            // shown.
            addContentView(root,ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    /* 截屏*/
    fun getViewBitmap(v: View?): Bitmap? {
        // Row 0 may not be laid out; returning null makes showGuide skip the overlay.
        if (v == null) {
            return null
        }
        // Draws the view at its current size into a new ARGB_8888 bitmap; the view must already
        // have a non-zero width and height.
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        v.draw(canvas)
        return bitmap
    }

    override fun onStart() {
        super.onStart()
        // Ties the banner's own start and stop to the activity's visible lifetime.
        findViewById<TypehoonView>(R.id.typehoonView).onStart()
    }

    override fun onStop() {
        super.onStop()
        findViewById<TypehoonView>(R.id.typehoonView).onStop()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_weather_list, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The edit item opens the subscription screen; the about item opens a web page with the
        // instruction text. Any other item goes to the base class.
        if (item != null && item.itemId == R.id.menu_edit_weather) {
            WeatherSubscibeActivity.launch(this)
            return true
        }
        if (item != null && item.itemId == R.id.menu_weather_about) {
            BXTWebActivity.launch(this, getString(R.string.weather_instruction_about))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returning true makes the base class route bus events to onBusEvent.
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

    /**
     * Reads the shared WeatherUtil.typehoonInfo, not the event's contents. The banner is shown
     * with that info only when it exists and isTyphoon() is true; otherwise it is hidden.
     */
    private fun handleUpdateTyphoonEvent(event: UpdateTyphoonEvent) {
        val typehoonInfo = WeatherUtil.typehoonInfo
        if (typehoonInfo != null && typehoonInfo.isTyphoon()) {
            findViewById<TypehoonView>(R.id.typehoonView).setTyphoonInfo(typehoonInfo)
            findViewById<TypehoonView>(R.id.typehoonView).setVisibility(View.VISIBLE)
        } else {
            findViewById<TypehoonView>(R.id.typehoonView).setVisibility(View.GONE)
        }
    }
}
