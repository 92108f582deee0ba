package com.lib.core.base

/**
 * MVP view: what a presenter may ask of its screen.
 */
interface IView {
    fun showLoading()
    fun hideLoading()
    fun showError(errorMsg: String, interfaceName: String = "")
    fun showDefaultMsg(code: Int, msg: String)
    fun showMsg(msg: String)
}
