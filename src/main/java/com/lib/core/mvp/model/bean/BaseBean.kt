/*
 * Common reply fields: status code, message and paging counts, with checks for success and more
 * pages.
 */
package com.lib.core.mvp.model.bean

open class BaseBean {
    /**
     * 错误码
     */
    var code: Int = 0

    /**
     * 错误信息
     */
    var message: String = ""

    /**
     * 总页数
     */
    var pages: Int =  0

    /**
     * 每页数量
     */
    var size: Int =  0

    var total: Int =  0

    companion object {
        const val PAGE_SIZE = 20
    }

    /**
     * Only code 1 means success, so the default 0 fails.
     */
    fun isSuccessful(): Boolean = code == 1

    /**
     * 判断是否有更多列表数据，用于上拉加载数据
     */
    fun hasMore(currentPageNum: Int): Boolean = currentPageNum < pages
}
