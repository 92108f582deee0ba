package com.welnonia.fisher.event

import android.graphics.Color
import androidx.annotation.ColorInt
import com.lib.core.event.BaseBusEvent

/**
 * WebView内标题栏事件
 */
class WebTitleBarChangedEvent(
    val statusBarMode: Int = 0,  //0:透明，1:黑色，2:白色
    val showTitleBar: Boolean = true,
    @ColorInt val titleBarColor: Int,
    @ColorInt val titleColor: Int = Color.WHITE,
) : BaseBusEvent()
