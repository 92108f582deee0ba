package com.lib.core.bean

/**
 * All fields are var, so a receiver can change either flag or replace the list after build.
 */
data class PageListLiveData<T>(
        var isRefresh: Boolean,
        var isNoDataMore: Boolean,
        var list: List<T>
) {
    companion object {

        /**
         * Creates a PageListLiveData
         * @param isRefresh Boolean
         * @param isNoDataMore Boolean
         * @param list List<T>
         * @return PageListLiveData<T>
         */
        fun <T> build(isRefresh: Boolean, isNoDataMore: Boolean, list: List<T>): PageListLiveData<T> {
            return PageListLiveData(isRefresh, isNoDataMore, list)
        }
    }
}
