/*
 * Wraps a pull-to-refresh container and a RecyclerView inflated from one data-binding layout, and
 * exposes chainable setters that forward to them. Assigning an adapter installs an observer that
 * switches between the adapter's empty-view slot and normal content with load-more. Empty and
 * error placeholders are inflated lazily from a per-instance id or a shared companion default,
 * then cached, and each one's retry view triggers autoRefresh. Set emptyId or errorId before the
 * first showEmpty or showError, because once a placeholder is cached, later id changes are
 * ignored.
 */
package com.lib.core.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lib.core.R
import com.lib.core.base.BaseAdapter
import com.lib.core.binding.viewadapter.recyclerview.LayoutManagers
import com.lib.core.databinding.LayoutSuperRefreshLayoutBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SuperRefreshLayout : FrameLayout {

    companion object {
        /** 允许统一修改emptyView id */
        var emptyLayoutId: Int? = null
        /** 允许统一修改errorView id */
        var errorLayoutId: Int? = null
    }

    /**
     * Assigning attaches the adapter to recyclerView and registers an observer. The observer
     * overrides only onChanged, so it reacts to full data-set change notifications and not to
     * range notifications.
     */
    var adapter: BaseAdapter<*, *>? = null
        set(value) {
            field = value
            recyclerView.adapter = value
            field?.registerAdapterDataObserver(object :RecyclerView.AdapterDataObserver(){
                override fun onChanged() {
                    super.onChanged()
                    // 没有数据或已显示空布局时显示空布局，否则移除空布局并恢复加载更多
                    if((this@SuperRefreshLayout.adapter?.itemCount == 0) || (this@SuperRefreshLayout.adapter?.hasEmptyView() == true)){
                        showEmpty()
                    }else{
                        this@SuperRefreshLayout.adapter?.removeEmptyView()
                        // showEmpty and showError turn load-more off but keep this flag, so it
                        // comes back once items arrive.
                        if (this@SuperRefreshLayout.isEnableLoadMore){
                            setEnableLoadMore(true)
                        }
                    }
                }
            })

        }


    /**
     * Assigned in initView, which every constructor calls, so the lazy refreshLayout and
     * recyclerView below can be read any time after construction.
     */
    private lateinit var binding : LayoutSuperRefreshLayoutBinding
    val refreshLayout by lazy { binding.refreshLayout }
    val recyclerView by lazy { binding.recyclerView }
    var emptyId: Int? = null
    private var emptyView: View? = null

    var errorId: Int? = null
    private var errorView: View? = null

    /**
     * Changed only through setEnableLoadMore. showEmpty and showError disable load-more on
     * refreshLayout directly, and the adapter observer reads this flag to turn it back on.
     */
    private var isEnableLoadMore: Boolean = false


    constructor(context: Context): super(context){
        initView(context)
    }

    constructor(context: Context,attrs: AttributeSet?): super(context,attrs){
        initView(context)
    }

    constructor(context: Context,attrs: AttributeSet?,defStyleAttr: Int):super(context,attrs,defStyleAttr){
        initView(context)
    }

    private fun initView(context: Context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_super_refresh_layout,
            this,
            true
        )
        // Starts with a linear layout manager; setLayoutManager can replace it later.
        setLayoutManager(LayoutManagers.linear().create(recyclerView))
    }

    fun setEnableLoadMore(enabled: Boolean) : SuperRefreshLayout{
        isEnableLoadMore = enabled
        refreshLayout.setEnableLoadMore(enabled)
        return this
    }

    fun setEnableRefresh(enabled: Boolean) : SuperRefreshLayout{
        refreshLayout.setEnableRefresh(enabled)
        return this
    }

    /**
     * Both null and 0 use the no-argument autoRefresh, and any other value is passed on as the
     * delay, for example 300 becomes autoRefresh(300).
     */
    fun autoRefresh(delayed: Int? = 0){
        refreshLayout.apply {
            if (delayed == null || delayed == 0){
                autoRefresh()
            }else{
                autoRefresh(delayed)
            }
        }
    }

    fun autoRefreshAnimationOnly(){
        refreshLayout.autoRefreshAnimationOnly()
    }

    fun setOnRefreshListener(listener: (refreshLayout: RefreshLayout) -> Unit) : SuperRefreshLayout{
        refreshLayout.setOnRefreshListener { listener(it) }
        return this
    }

    fun setOnLoadMoreListener(listener: (refreshLayout: RefreshLayout) -> Unit): SuperRefreshLayout {
        refreshLayout.setOnLoadMoreListener {
            listener(it)
        }
        return this
    }

    fun setOnRefreshLoadMoreListener(refresh: (refreshLayout: RefreshLayout) -> Unit,
                                     loadMore: (refreshLayout: RefreshLayout) -> Unit): SuperRefreshLayout {
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMore(refreshLayout)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh(refreshLayout)
            }

        })
        return this
    }

    /**
     * Passing true reports the refresh as finished successfully; finishLoadMore below does the
     * same for load-more.
     */
    fun finishRefresh(): SuperRefreshLayout {
        refreshLayout.finishRefresh(true)
        return this
    }

    fun finishLoadMore(): SuperRefreshLayout {
        refreshLayout.finishLoadMore(true)
        return this
    }

    fun setNoMoreData(noMoreData: Boolean): SuperRefreshLayout {
        refreshLayout.setNoMoreData(noMoreData)
        return this
    }

    fun setLayoutManager(manager: RecyclerView.LayoutManager) : SuperRefreshLayout{
        recyclerView.layoutManager = manager
        return this
    }

    fun addItemDecoration(decor: RecyclerView.ItemDecoration) : SuperRefreshLayout{
        recyclerView.addItemDecoration(decor)
        return this
    }

    fun setHasFixedSize(hasFixedSize: Boolean) : SuperRefreshLayout {
        recyclerView.setHasFixedSize(hasFixedSize)
        return this
    }

    fun setRecyclerViewNestedScrollingEnabled(enabled: Boolean): SuperRefreshLayout {
        recyclerView.isNestedScrollingEnabled = enabled
        return this
    }

    fun showEmpty() {
        getEmptyView()?.let {
            // Elvis binds tighter than <=, so a null adapter counts as 0 items. The placeholder is
            // inserted only into an empty list, and nothing happens at all when no layout id is
            // configured.
            if (adapter?.itemCount?:0 <= 0){
                refreshLayout.setEnableLoadMore(false)
                adapter?.setEmptyView(it)
            }
        }
    }

    fun showError() {
        getErrorView()?.let {
            // Uses the adapter's empty-view slot under the same empty-list condition as showEmpty,
            // so the error layout takes the place of any empty layout there.
            if (adapter?.itemCount?:0 <= 0) {
                refreshLayout.setEnableLoadMore(false)
                adapter?.setEmptyView(it)
            }
        }
    }

    /**
     * The per-instance emptyId wins over the shared emptyLayoutId. Only a created view is cached,
     * so a null result (no id, or id 0) is looked up again on every call.
     */
    fun getEmptyView(): View? {
        if (emptyView == null){
            val layoutId: Int? = if (emptyId == null){
                emptyLayoutId
            }else{
                emptyId
            }
            emptyView= createView(layoutId)
            // If the layout contains a view with id retry_click_id, tapping it calls autoRefresh()
            // with no delay; without such a view, no click handler is set.
            emptyView?.findViewById<View>(R.id.retry_click_id)?.setOnClickListener {
                autoRefresh()
            }
        }
        return emptyView
    }

    /**
     * Uses the same lookup order, caching and retry wiring as getEmptyView, but with errorId and
     * errorLayoutId.
     */
    fun getErrorView() : View? {
        if (errorView == null){
            val layoutId: Int? = if (errorId == null){
                errorLayoutId
            }else{
                errorId
            }
            errorView =  createView(layoutId)
            errorView?.findViewById<View>(R.id.retry_click_id)?.setOnClickListener {
                autoRefresh()
            }
        }
        return errorView
    }

    private fun createView(layoutId: Int?) : View?{
        // Both null and 0 mean no layout is configured. Inflating with a null parent means the
        // layout's root view gets no layout params from this container.
        return if (layoutId == null || layoutId == 0)  null else LayoutInflater.from(context).inflate(layoutId, null, false)
    }

}
