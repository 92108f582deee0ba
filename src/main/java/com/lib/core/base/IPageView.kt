package com.lib.core.base

/**
 * MVP view of a paged list: told when the last page has been loaded.
 */
interface IPageView : IView {
    fun onNoAnyMore()
}
