/*
 * Carries title-bar options as URL query parameters: build appends them, getTitleBarParameter
 * reads them into a map with defaults, and getUrl rebuilds the URL without them. The four key
 * constants name the parameters and excludeParameters lists them for stripping.
 */
package com.welnonia.fisher.utils

import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import com.welnonia.fisher.R
import com.blankj.utilcode.util.Utils

object TitleBarUtils {
    /**
     * Fallbacks for absent options; TITLE_BAR_COLOR holds a color resource id, not an ARGB value.
     */
    object DefaultValue {
        const val SHOW_TITLE_BAR = true
        val TITLE_BAR_COLOR: Int = R.color.colorPrimary
        const val STATUS_BAR_MODE = 0
        const val TITLE_COLOR = Color.WHITE
    }

    const val SHOW_TITLE_BAR = "show_title_bar"
    const val TITLE_BAR_COLOR = "title_bar_color"
    const val STATUS_BAR_MODE = "status_bar_mode"
    const val TITLE_COLOR = "title_color"

    private val excludeParameters = arrayOf(
        SHOW_TITLE_BAR, TITLE_BAR_COLOR, STATUS_BAR_MODE, TITLE_COLOR
    )

    fun getUrl(url: String): String {
        val uri = Uri.parse(url)
        val stringBuffer = StringBuffer()
        stringBuffer.append(uri.scheme)
        stringBuffer.append("://")
        stringBuffer.append(uri.host)
        if (uri.port != -1) {
            stringBuffer.append(":")
            stringBuffer.append(uri.port)
        }
        stringBuffer.append(uri.encodedPath)
        var isFirst = true
        for (name in uri.queryParameterNames) {
            if (excludeParameters.contains(name)) continue
            val value = uri.getQueryParameter(name)
            if (isFirst) {
                isFirst = false
                stringBuffer.append("?")
            } else {
                stringBuffer.append("&")
            }
            stringBuffer.append(name)
            stringBuffer.append("=")
            stringBuffer.append(Uri.encode(value))
        }
        if (uri.encodedFragment != null) {
            stringBuffer.append("#")
            stringBuffer.append(uri.encodedFragment)
        }
        return stringBuffer.toString()
    }

    /**
     * The returned map always holds all four keys, and the loop stops once all four are found.
     * Colors may omit '#': title_bar_color=ff0000 parses as "#ff0000"; an empty or unparsable
     * value falls back to colorPrimary or white.
     */
    fun getTitleBarParameter(url: String): Map<String, Any?> {
        val uri = Uri.parse(url)
        val map = mutableMapOf<String, Any>()
        for (name in uri.queryParameterNames) {
            if (map.size == excludeParameters.size) break
            var value = uri.getQueryParameter(name)
            when (name) {
                SHOW_TITLE_BAR -> {
                    // An empty value means show; otherwise only "1" shows the bar.
                    map[SHOW_TITLE_BAR] = if (TextUtils.isEmpty(value)) true else value == "1"
                }
                TITLE_BAR_COLOR -> {
                    val color: Int = try {
                        if (value!![0] != '#') {
                            value = "#$value"
                        }
                        Color.parseColor(value)
                    } catch (e: Exception) {
                        Utils.getApp().resources.getColor(R.color.colorPrimary)
                    }
                    map[TITLE_BAR_COLOR] = color
                }
                STATUS_BAR_MODE -> {
                    val statusBarMode = if (TextUtils.isEmpty(value)) {
                        DefaultValue.STATUS_BAR_MODE
                    } else {
                        // A non-numeric value throws NumberFormatException out of this method,
                        // unlike the color cases.
                        value!!.toInt()
                    }
                    map[STATUS_BAR_MODE] = statusBarMode
                }
                TITLE_COLOR -> {
                    val color = try {
                        if (value!![0] != '#') {
                            value = "#$value"
                        }
                        Color.parseColor(value)
                    } catch (e: Exception) {
                        Color.WHITE
                    }
                    map[TITLE_COLOR] = color
                }
            }
        }
        if (!map.containsKey(SHOW_TITLE_BAR)) map[SHOW_TITLE_BAR] = DefaultValue.SHOW_TITLE_BAR
        if (!map.containsKey(TITLE_BAR_COLOR)) map[TITLE_BAR_COLOR] =
            Utils.getApp().resources.getColor(R.color.colorPrimary)
        if (!map.containsKey(STATUS_BAR_MODE)) map[STATUS_BAR_MODE] = DefaultValue.STATUS_BAR_MODE
        if (!map.containsKey(TITLE_COLOR)) map[TITLE_COLOR] = DefaultValue.TITLE_COLOR
        return map
    }

    fun build(
        url: String,
        showTitleBar: Boolean = DefaultValue.SHOW_TITLE_BAR,
        titleBarColor: String = "",
        statusBarMode: Int = DefaultValue.STATUS_BAR_MODE,
        titleColor: String = ""
    ): String {
        val param = mutableListOf<String>()
        if (!url.contains(SHOW_TITLE_BAR)) param.add("$SHOW_TITLE_BAR=${if (showTitleBar) {
            "1"
        } else {
            "0"
        }}")
        if (!url.contains(TITLE_BAR_COLOR)) param.add("$TITLE_BAR_COLOR=${titleBarColor}")
        if (!url.contains(STATUS_BAR_MODE)) param.add("$STATUS_BAR_MODE=${statusBarMode}")
        if (!url.contains(TITLE_COLOR)) param.add("$TITLE_COLOR=${titleColor}")
        if(param.isEmpty()) return url
        val uri = Uri.parse(url)
        val params = param.joinToString("&")
        // The options go before a #fragment, so the page keeps its fragment and the options stay in the query.
        val base = url.substringBefore("#")
        // Empty when url has no '#', otherwise starts with '#'.
        val fragment = url.substring(base.length)
        return if(uri.queryParameterNames.isEmpty()) {
            "$base?$params$fragment"
        }else{
            "$base&$params$fragment"
        }
    }
}
