/*
 * Shows an H5 portal page in a BaseOwnnerWebFragment under a white title bar. The bar has a fixed
 * Chinese title, a black back icon and a right-side close label that finishes the activity.
 * setTitle is overridden with an empty body, so calls to it leave the bar title set in onCreate
 * unchanged.
 */
package com.welnonia.fisher.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.welnonia.fisher.R
import com.welnonia.fisher.ui.fragment.BaseOwnnerWebFragment
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.ui.fragment.WebViewFragment

/**
 * des: 海哥乐园
 */
class HGLYh5WebActivity : BaseOwnnerWebActivity() {

    companion object{
        fun launch() {
            ActivityUtils.startActivity(HGLYh5WebActivity::class.java)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
      setBarTitle("海哥乐园")
        // The label fills the bar's height and is centered, with right padding of dp_15 keeping it
        // off the screen edge.
        val closeView = TextView(this).apply {
            text = "关闭"
            setTextColor(Color.parseColor("#64656A"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setPadding(0, 0, resources.getDimensionPixelSize(R.dimen.dp_15), 0)
            gravity = Gravity.CENTER
            setOnClickListener {
                finish()
            }
        }
        titleBar.apply {
            setBackgroundColor(Color.WHITE)
            titleBar.centerTextView.setTextColor(Color.parseColor("#383838"))
            initMainRightViews(1)
            setRightView(closeView)
        }
        setHomeAsUpIndicator(R.mipmap.ic_black_back)
    }

    override fun setTitle(title: CharSequence?) {
    }

    override fun getWebFragment(): WebViewFragment {
        // The generic getInstance builds a plain BaseOwnnerWebFragment for the portal URL from
        // getUrl.
        return BaseOwnnerWebFragment.getInstance<BaseOwnnerWebFragment>(getUrl())
    }

    override fun getUrl(): String {
        return "http://${com.lib.core.http.Url.boxHost}:5210/h5/portal/index.html?mac=a4:83:88:99:88:99"
    }
}
