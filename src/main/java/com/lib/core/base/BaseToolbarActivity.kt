/*
 * Wraps a subclass layout inside a shared toolbar layout. setContentView inflates both layouts,
 * puts the subclass root into the toolbar's container to fill it, and makes the toolbar root the
 * content view. It then sets the title and wires the left button to closePage, which subclasses
 * may override. The other methods only restyle the title bar, so they need setContentView(int) to
 * have run first because toolbarBinding is lateinit.
 */
package com.lib.core.base

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.AppUtils
import com.lib.core.R
import com.lib.core.databinding.LayoutToolbarBinding
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

abstract class BaseToolbarActivity<V : ViewDataBinding, VM : BaseViewModel> : BaseActivity<V, VM>() {
    private lateinit var toolbarBinding: LayoutToolbarBinding

    override fun setContentView(layoutResID: Int) {
        val layoutInflater = LayoutInflater.from(this)
        toolbarBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_toolbar, null, false)
        dataBinding = DataBindingUtil.inflate(layoutInflater, layoutResID, null, false)
        // The run block ends in a Unit call, so the elvis fallback fires only when dataBinding is
        // null; the layout is then set plainly with no toolbar.
        dataBinding?.run {
            root.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            toolbarBinding.idContainer.addView(dataBinding!!.root)
            // This is the View overload, so the call does not come back into this override.
            setContentView(toolbarBinding.root)
            bindView()
            // With no argument, the title comes from the activity title.
            setBarTitle()
            titleBar.leftImageButton.setOnClickListener { closePage() }
        } ?: super.setContentView(layoutResID)
    }

    open fun closePage() {
        finish()
    }

    open fun setHomeAsUpIndicator(resId: Int) {
        titleBar.leftImageButton.setImageResource(resId)
    }

    /**
     * The title bar is looked up on every access, and the call throws if the toolbar layout has no
     * tool_bar view.
     */
    open val titleBar: CommonTitleBar
        get() = toolbarBinding.root.findViewById<CommonTitleBar>(R.id.tool_bar)!!

    open fun setBarTitle(title: String? = null) {
        // With a null title, an activity title equal to the app name shows as empty text, and any
        // other activity title is shown as is.
        titleBar.centerTextView.text = title ?: if (getTitle() != AppUtils.getAppName()) getTitle() else ""
    }

    fun setHomeAsBack(drawable: Drawable) {
        titleBar.leftImageButton.setImageDrawable(drawable)
    }

    fun setHomeAsBack(resId: Int) {
        titleBar.leftImageButton.setImageResource(resId)
    }

    open fun showBottomLin(visibility: Int) {
        titleBar.bottomLine.visibility = visibility
    }
}
