/*
 * Runs an MVP activity's setup in a fixed order: the orientation is locked before super.onCreate,
 * the presenter is made and attached, and EventBus is joined. Only then is the layout set and
 * initView, initData and start called. setContentView nests the page in layout_toolbar's
 * id_container and wires the bar's title and back button, and onTitleChanged keeps that title
 * current. onDestroy detaches the presenter and leaves EventBus.
 */
package com.lib.core.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.lib.core.R
import com.lib.core.event.BaseBusEvent
import com.lib.core.ext.showToast
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * MVP activity of the older screens: makes its presenter, attaches itself as the view and shows
 * the page under the toolbar of layout_toolbar (unless isShowToolbar() is false).
 */
abstract class BaseMvpToolbarActivity<V : IView, P : IPresenter<in V>> : AppCompatActivity(), IView {
    var mPresenter: P? = null
    private var titleBarView: CommonTitleBar? = null
    /**
     * Read once in onCreate before super.onCreate, so to keep portrait off it must be set false
     * before onCreate runs.
     */
    var shouldRequestedOrientation = true

    abstract fun createPresenter(): P

    protected open fun attachLayoutRes(): Int = 0

    open fun isShowToolbar(): Boolean = true

    open fun initView() {}

    open fun initData() {}

    open fun start() {}

    open fun useEventBus(): Boolean = true

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        if (shouldRequestedOrientation) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        mPresenter = createPresenter()
        mPresenter?.attachView(this as V)
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // A zero layout skips setContentView and all three init hooks.
        val layoutId = attachLayoutRes()
        if (layoutId != 0) {
            setContentView(layoutId)
            initView()
            initData()
            start()
        }
    }

    override fun setContentView(layoutResID: Int) {
        if (!isShowToolbar()) {
            super.setContentView(layoutResID)
            return
        }
        val inflater = LayoutInflater.from(this)
        // Inflated with no parent, so the root's own layout_ attributes are not applied; it
        // becomes the content view below.
        val root = inflater.inflate(R.layout.layout_toolbar, null, false)
        val container = root.findViewById<ViewGroup>(R.id.id_container)
        val page = inflater.inflate(layoutResID, container, false)
        // Whatever size the page's XML gives its root, these MATCH_PARENT params make it fill the
        // container.
        page.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        container.addView(page)
        super.setContentView(root)
        titleBarView = root.findViewById(R.id.tool_bar)
        // This is the activity's title at this point; later setTitle calls reach the bar through
        // onTitleChanged.
        titleBarView?.centerTextView?.text = title
        titleBarView?.leftImageButton?.setOnClickListener { onBackPressed() }
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        // Before setContentView, or with the toolbar hidden, titleBarView is null and only the
        // base title changes.
        titleBarView?.centerTextView?.text = title
    }

    open fun setHomeAsUpIndicator(resId: Int) {
        // Does nothing when the toolbar is hidden or not yet set up.
        titleBarView?.leftImageButton?.setImageResource(resId)
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showError(errorMsg: String, interfaceName: String) {
        if (errorMsg.isNotEmpty()) showToast(errorMsg)
    }

    override fun showDefaultMsg(code: Int, msg: String) {
        if (msg.isNotEmpty()) showToast(msg)
    }

    override fun showMsg(msg: String) {
        if (msg.isNotEmpty()) showToast(msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        // For a BasePresenter this drops its view and model and disposes the model's
        // subscriptions.
        mPresenter?.detachView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Gives this class a subscriber method, so EventBus registration succeeds even when a subclass
     * declares none.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onBusEvent(event: BaseBusEvent) {
    }
}
