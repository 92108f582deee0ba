package com.lib.core.bean

data class PageList<T>(
        val pages: Int,
        val size: Int,
        var total: Int,
        val datas: MutableList<T> = mutableListOf()
) {

    /**
     * Whether the given page is the last one
     * @param currentPageNum Int
     * @return Boolean
     */
    fun isNoMoreData(currentPageNum: Int): Boolean {
        // With pages = 3, page 3 or higher counts as last; zero pages always ends paging.
        return currentPageNum >= pages
    }

    companion object {
        const val PAGE_SIZE = 20
    }


}
