/*
 * Web page screen reached through ARouter at the WEB_REMOTE path, with a title bar style carried
 * in the url itself. launch() passes the url and style options to RouterManager.toRemoteWeb. When
 * getUrl() runs, the style parameters are read from the url, applied through setupTitleBar, and
 * the url from TitleBarUtils.getUrl is returned. While the screen is open, event-bus events can
 * restyle the bar or replace the title.
 */
package com.welnonia.fisher.ui.activity

import com.welnonia.fisher.router.RouterActivityPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.core.graphics.drawable.DrawableCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.welnonia.fisher.R
import com.welnonia.fisher.event.WebTitleBarChangedEvent
import com.welnonia.fisher.event.WebTitleChangedEvent
import com.welnonia.fisher.router.RouterManager
import com.welnonia.fisher.utils.TitleBarUtils
import com.blankj.utilcode.util.BarUtils
import com.lib.core.event.BaseBusEvent

@Route(path = RouterActivityPath.WebView.WEB_REMOTE)
open class RemoteWebActivity: BaseOwnnerWebActivity() {
    companion object {
        fun launch(
            url: String,
            showTitleBar: Boolean = true,
            titleBarColor: String = "",
            statusBarMode: Int = 0
        ) {
            RouterManager.toRemoteWeb(
                url = url,
                showTitleBar = showTitleBar,
                titleBarColor = titleBarColor,
                statusBarMode = statusBarMode
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ARouter fills this activity's annotated route fields from the launch arguments.
        ARouter.getInstance().inject(this)
    }


    /**
     * A null titleBarColor falls back to colorPrimary. When the bar is hidden, the status bar
     * takes that colour so the top strip still matches. The title text and back-button icon are
     * both tinted with titleColor.
     */
    fun setupTitleBar(
        statusBarMode: Int = 0,
        showTitleBar: Boolean = true,
        titleBarColor: Int? = null,
        titleColor: Int = Color.WHITE
    ) {
        val titleBarColor = titleBarColor ?: resources.getColor(R.color.colorPrimary)
        titleBar.run {
            setStatusBarMode(statusBarMode)
            visibility = if (showTitleBar) View.VISIBLE else View.GONE
            setBackgroundColor(titleBarColor)
            if (showTitleBar.not()) {
                BarUtils.setStatusBarColor(this@RemoteWebActivity, titleBarColor)
            }
            centerTextView.setTextColor(titleColor)
            val leftImageView: ImageButton = leftImageButton
            DrawableCompat.setTint(leftImageView.drawable, titleColor)
            // Sets the tinted drawable back on the button so the new tint is shown.
            leftImageView.setImageDrawable(leftImageView.drawable)
        }
        // The bottom bar is hidden on every call, including calls from bus events.
        showBottomLin(View.GONE)
    }

    override fun getUrl(): String {
        val url = super.getUrl()
        // The title bar style is carried as query parameters of the url
        val titleBarParameter = TitleBarUtils.getTitleBarParameter(url)
        // Each cast needs getTitleBarParameter to have stored a value of exactly that type under
        // the key; a missing or differently typed entry throws.
        val showTitleBar = titleBarParameter["show_title_bar"] as Boolean
        val titleBarColor = titleBarParameter["title_bar_color"] as Int
        val statusBarMode = titleBarParameter["status_bar_mode"] as Int
        val titleColor = titleBarParameter["title_color"] as Int
        setupTitleBar(statusBarMode, showTitleBar, titleBarColor, titleColor)
        // Returns the url produced by TitleBarUtils.getUrl rather than the raw one read above.
        return TitleBarUtils.getUrl(url)
    }

    /**
     * Turns on delivery to onBusEvent below.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
        // A title-bar event restyles the whole bar, and a title event changes only the text.
        if (event is WebTitleBarChangedEvent) {
            setupTitleBar(event.statusBarMode, event.showTitleBar, event.titleBarColor, event.titleColor)
        } else if (event is WebTitleChangedEvent) {
            setTitle(event.title)
        }
    }
}
