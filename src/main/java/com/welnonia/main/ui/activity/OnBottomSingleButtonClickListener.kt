/*
 * A fun interface, so callers can pass a Kotlin lambda for the single bottom button.
 */
package com.welnonia.main.ui.activity

fun interface OnBottomSingleButtonClickListener {

    fun onBottomButtonClick()

}
