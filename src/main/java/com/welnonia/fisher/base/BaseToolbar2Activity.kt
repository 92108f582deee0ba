/*
 * Base activity that wraps each subclass layout in a shared toolbar frame. setContentView inflates
 * the frame and the page binding, places the page inside the frame's container, and installs the
 * frame's toolbar as the action bar with a back arrow. It then sets the title and calls bindView.
 * Titles are written to a text view in the frame instead of the action bar's own title, and menu
 * items become white text, with the icon drawn inside the text where possible. toolBar and
 * listToolBar2Binding are set only in setContentView, so getToolBar and setTitle need it to run
 * first.
 */
package com.welnonia.fisher.base

import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.appcompat.widget.Toolbar
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.LayoutToolBar2Binding
import com.lib.core.base.BaseActivity
import com.lib.core.base.BaseViewModel

abstract class BaseToolbar2Activity<V : ViewDataBinding, VM : BaseViewModel> : BaseActivity<V, VM>() {
    private lateinit var toolBar: Toolbar
    private lateinit var listToolBar2Binding: LayoutToolBar2Binding
    /**
     * If the page layout gives no binding, the frame is skipped and the plain layout is set
     * through the superclass.
     */
    override fun setContentView(layoutResID: Int) {
        val inflater = LayoutInflater.from(this)
        listToolBar2Binding = DataBindingUtil.inflate(inflater, R.layout.layout_tool_bar2, null, false)
        dataBinding = DataBindingUtil.inflate(inflater, layoutResID, null, false)
        dataBinding?.let {
            // Fills the container both ways, so the page takes all the space below the toolbar.
            it.root.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            listToolBar2Binding.idContainer.addView(it.root)
            //listToolBar2Binding.idContainer  父容器
            //it.root  实际内容
            setContentView(listToolBar2Binding.root)//这个是包括title的整体父容器 整体
            toolBar = listToolBar2Binding.toolBar
            setSupportActionBar(toolBar)
            // The built-in title is hidden; the frame's tvBarTitle shows the title instead.
            supportActionBar?.setDisplayShowTitleEnabled(false)
            toolBar.setNavigationIcon(R.mipmap.ic_back)
            toolBar.setNavigationOnClickListener {
                // Goes through closePage so subclasses can change what the back arrow does.
                closePage()
            }
            // Copies the activity's current title, by default its manifest label, into the frame's
            // title view.
            setTitle(getTitle())
            bindView()
        } ?: let {
            super.setContentView(layoutResID)
        }
    }

    open fun closePage() {
        finish()
    }

    open fun getToolBar(): Toolbar {
        return listToolBar2Binding.toolBar
    }

    override fun setTitle(title: CharSequence?) {
        var titleInner = title
        // Example: an activity with no label of its own gets the app name as its title, and this
        // shows an empty title instead.
        if (title == AppUtils.getAppName() || title == null) {
            titleInner = ""
        }
        listToolBar2Binding.tvBarTitle.text = titleInner
    }

    override fun setTitle(titleId: Int) {
        var title = getString(titleId)
        setTitle(title)
    }


    /**
     * Returning true keeps the menu shown after its items have been restyled.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        showMenuIconAndText(menu)
        return true
    }

    /**
     * 显示 menu icon 与text
     *
     * @param menu menu
     */
    fun showMenuIconAndText(menu: Menu?) {
        val menuResult = menu ?: return
        val isAboveO = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        // Every item loses its menu icon; on Android O or later, an item with an icon and a
        // non-empty title gets the icon drawn inside the title, followed by a gap of the dp_3
        // size.
        menuResult.children.forEach {
            val drawable = it.icon
            val string = it.title
            it.icon = null
            // Below O, or when the title is empty, an item that had an icon keeps its title as it
            // was, so the icon is just dropped.
            if (isAboveO && drawable != null && !TextUtils.isEmpty(string)) {
                it.title = SpanUtils()
                    .appendImage(drawable)
                    .appendSpace(resources.getDimensionPixelSize(R.dimen.dp_3))
                    .append(string)
                    .setForegroundColor(Color.WHITE)
                    .setFontSize(15, true)
                    .create()
            } else if (drawable == null) {
                // Items without an icon get the same white 15dp styling, so all titles match.
                it.title = SpanUtils()
                    .append(string)
                    .setForegroundColor(Color.WHITE)
                    .setFontSize(15, true)
                    .create()
            }
        }
    }
}
