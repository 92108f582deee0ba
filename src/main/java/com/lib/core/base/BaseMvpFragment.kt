/*
 * Ties an MVP fragment's presenter and EventBus registration to the life of its view rather than
 * of the fragment. Both are set up in onViewCreated and torn down in onDestroyView. hasLoadData is
 * reset with each new view, so a view rebuilt from the back stack runs lazyLoad again on its next
 * resume.
 */
package com.lib.core.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lib.core.event.BaseBusEvent
import com.lib.core.ext.showToast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * MVP fragment of the older screens: makes its presenter, inflates attachLayoutRes(), calls
 * initView(view) and then lazyLoad() once, the first time the page is shown.
 */
abstract class BaseMvpFragment<V : IView, P : IPresenter<in V>> : Fragment(), IView {
    var mPresenter: P? = null
    lateinit var mContext: Context
    lateinit var mActivity: Activity
    private var hasLoadData = false

    abstract fun createPresenter(): P

    abstract fun attachLayoutRes(): Int

    open fun initView(view: View) {}

    open fun lazyLoad() {}

    open fun useEventBus(): Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both are set before any view is created, so initView and lazyLoad can use them.
        mContext = context
        mActivity = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachLayoutRes has no zero fallback here and must name a layout; the view is returned
        // unattached for the fragment manager to add.
        return inflater.inflate(attachLayoutRes(), container, false)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter = createPresenter()
        // Subclasses must implement V: the cast is unchecked.
        mPresenter?.attachView(this as V)
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Reset for each new view, so the first onResume after it loads data again.
        hasLoadData = false
        initView(view)
    }

    override fun onResume() {
        super.onResume()
        // In a BaseFragmentPagerAdapter only the page on screen is resumed, so lazyLoad waits
        // until the page is first shown.
        if (!hasLoadData) {
            hasLoadData = true
            lazyLoad()
        }
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showError(errorMsg: String, interfaceName: String) {
        // An empty message shows no toast; interfaceName is not used here.
        if (errorMsg.isNotEmpty()) showToast(errorMsg)
    }

    override fun showDefaultMsg(code: Int, msg: String) {
        if (msg.isNotEmpty()) showToast(msg)
    }

    override fun showMsg(msg: String) {
        if (msg.isNotEmpty()) showToast(msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter?.detachView()
        // Called whether or not useEventBus let onViewCreated register this fragment.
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
