/*
 * Holds notification display settings: the small icon resource, channel id and name, an optional
 * large bitmap, and plain versus big-text style.
 */
package com.welnonia.lib.push

import android.graphics.Bitmap
import androidx.annotation.DrawableRes

class PushConfig{
    @DrawableRes
    var smallIcon: Int = 0
    var channelId:String = ""
    var channelName:CharSequence = ""
    /**
     * 是否显示大图标(就是右侧大图片)
     */
    var isShowLargeIcon: Boolean? = true
    var largeIcon: Bitmap? = null
    /**
     * true显示文本大样式，false显示普通大样式
     */
    var isShowBigText:Boolean=false
}
