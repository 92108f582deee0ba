/*
 * Loads a paged list: refresh restarts at page 1, loadMore advances the page, and each result is
 * posted to listLiveData, marked as refresh or append and whether more data remains.
 */
package com.lib.core.base

import com.lib.core.bean.PageList
import com.lib.core.bean.PageListLiveData
import com.lib.core.binding.command.BindingAction
import com.lib.core.binding.command.BindingCommand
import com.lib.core.livedata.SingleLiveEvent
import com.lib.core.weight.SuperRefreshLayout

abstract class BasePageViewModel<T> : BaseViewModel() {

    val listLiveData = SingleLiveEvent<PageListLiveData<T>>()

    protected var pageNum = 1

    /**
     * 刷新命令
     */
    val onRefreshCommand: BindingCommand<SuperRefreshLayout> =
        BindingCommand(object : BindingAction<SuperRefreshLayout> {
            override fun call(superRefreshLayout: SuperRefreshLayout?) {
                refresh()
            }
        })

    /**
     * 上拉加载更多命令
     */
    val onLoadMoreCommand: BindingCommand<SuperRefreshLayout> =
        BindingCommand(object : BindingAction<SuperRefreshLayout> {
            override fun call(superRefreshLayout: SuperRefreshLayout?) {
                loadMore()
            }
        })

    fun refresh() {
        pageNum = 1
        loadInnerData()
    }

    fun loadMore() {
        pageNum++
        loadInnerData()
    }


    private fun loadInnerData() {
        launch {
            // Capturing the page keeps this request's flags and rollback fixed even if pageNum
            // changes during loadData.
            val page = pageNum
            val pageList = try {
                loadData()
            } catch (e: Throwable) {
                // Undoes a failed loadMore only if nothing moved pageNum since: page 3 fails with
                // pageNum still 3, so it drops to 2 and the next loadMore retries 3.
                if (page > 1 && pageNum == page) pageNum = page - 1
                throw e
            }
            val isRefresh = page == 1
            val isNoData = pageList.isNoMoreData(page)
            listLiveData.postValue(PageListLiveData.build(isRefresh, isNoData, pageList.datas))
        }
    }

    protected abstract suspend fun loadData(): PageList<T>


    /**
     * Pages of 20, rounded up: 41 gives 3, 40 gives 2, 0 gives 0.
     */
    protected fun getPages(total: Int): Int {
        return if (total % 20 == 0) total / 20 else total / 20 + 1
    }
}
