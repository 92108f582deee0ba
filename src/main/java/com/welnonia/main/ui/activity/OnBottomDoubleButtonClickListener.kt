/*
 * Callback pair for a two-button bottom bar, one method for the left button and one for the right.
 */
package com.welnonia.main.ui.activity

interface OnBottomDoubleButtonClickListener {

    fun onLeftBottomButtonClick()

    fun onRightBottomButtonClick()

}
