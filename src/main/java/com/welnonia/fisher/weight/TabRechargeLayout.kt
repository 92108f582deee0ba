/*
 * A horizontal two-tab selector whose tabs are built in initView as DrawableTextView children,
 * each given an equal share of the width. After XML inflation, onFinishInflate tags each child
 * with its index, wires its click listener and selects index 0. Every selection goes through
 * changeStatus, which ignores a repeat of lastCheckedIndex, resets all children and then marks the
 * chosen one. The onChanged callback fires only when a click or setCurrentItem actually changes
 * the selection, not for the initial selection.
 */
package com.welnonia.fisher.weight

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import com.welnonia.fisher.R

class TabRechargeLayout : LinearLayoutCompat {

    private val indicators = arrayOf(
        R.drawable.shape_indicator_4385fc_w_37dp,
        R.drawable.shape_indicator_d1a460_w_37dp
    )
    private val textColor = arrayOf(Color.parseColor("#353946"), Color.parseColor("#92949B"))
    private var onChanged: ((Int) -> Unit)? = null
    /**
     * Starts at -1 so the first changeStatus(0) is never mistaken for a repeat and always applies.
     */
    private var lastCheckedIndex = -1

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    override fun setOrientation(orientation: Int) {
        // Any requested orientation is replaced with HORIZONTAL, so the tabs always stay side by
        // side.
        super.setOrientation(HORIZONTAL)
    }

    private fun initView(context: Context) {
        minimumHeight = context.resources.getDimensionPixelSize(R.dimen.dp_50)
        orientation = HORIZONTAL
        val constantPackageIcon = addChildView(
            context,
            "常规套餐",
            textColor[0],
            R.drawable.selector_white_edeff4_top_left_7dp,
            true
        )
        addView(constantPackageIcon, createChildLayoutParams())
        val specialPackageIcon = addChildView(
            context,
            "特惠套餐",
            textColor[1],
            R.drawable.selector_white_edeff4_top_right_7dp,
            false
        )
        addView(specialPackageIcon, createChildLayoutParams())
    }

    fun addChildView(
        context: Context,
        text: String,
        textColor: Int,
        backgroundResId: Int,
        isChecked: Boolean
    ) = DrawableTextView(context).apply {
        setBackgroundResource(backgroundResId)
        compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.dp_3)
        this.isChecked = isChecked
        this.text = text
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
        gravity = Gravity.CENTER
        textAlignment = View.TEXT_ALIGNMENT_CENTER
        setTextColor(textColor)
    }

    fun createChildLayoutParams() = LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.MATCH_PARENT
    ).apply {
        // With MATCH_PARENT width and weight 1 on every child, the two tabs split the row equally.
        weight = 1f
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        children.forEachIndexed { index, view ->
            view.tag = index
            view.setOnClickListener {
                // The tag holds the index set in the loop above, and a missing tag falls back to
                // index 0.
                val selectIndex = it.tag?.toString()?.toInt() ?: 0
                if (changeStatus(selectIndex)) {
                    onChanged?.invoke(selectIndex)
                }
            }
        }
        // Applies the first tab's look without invoking onChanged, because the callback is only
        // called by the click listener and setCurrentItem.
        changeStatus(0)
    }

    private fun changeStatus(index: Int): Boolean {
        if (lastCheckedIndex == index) {
            return false
        }
        lastCheckedIndex = index
        resetChildViewState()
        // Only the last index gets the second indicator. With two indicators, index 1 maps to
        // indicators[1] and index 0 maps to indicators[0].
        val indicator = if (index == indicators.size - 1) {
            indicators[1]
        } else {
            indicators[0]
        }
        val selectedChildView = getChildAt(index) as DrawableTextView
        // Position 3 holds the tab indicator drawable
        selectedChildView.setDrawable(3, selectedChildView.resources.getDrawable(indicator))
        selectedChildView.setTextColor(textColor[0])
        selectedChildView.isChecked = true
        return true
    }

    private fun resetChildViewState() {
        children.forEach {
            val childTextView = it as DrawableTextView
            // Passes only slot 3, the same slot that changeStatus fills with the indicator.
            childTextView.setDrawable(3)
            childTextView.isChecked = false
            childTextView.setTextColor(textColor[1])
        }
    }

    /**
     * Holds one listener at a time, so a later call replaces the earlier one.
     */
    fun setOnChanged(onChanged: (Int) -> Unit) {
        this.onChanged = onChanged
    }

    fun setCurrentItem(index: Int) {
        // getChildAt returns null for an out-of-range index, so that index is ignored. Passing the
        // already selected index makes changeStatus return false, so no callback fires.
        if (getChildAt(index) != null && changeStatus(index)) {
            onChanged?.invoke(index)
        }
    }

}
