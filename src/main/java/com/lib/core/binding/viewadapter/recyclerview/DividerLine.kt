/*
 * Reserves space for each item's line in getItemOffsets and paints into that space in onDraw, so
 * both must agree on which edges get a line in each mode.
 */
package com.lib.core.binding.viewadapter.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Item decoration that puts a line of dividerSize px below each item (HORIZONTAL), to the right of
 * each item (VERTICAL), or both, drawn with the divider drawable.
 */
open class DividerLine(
    protected val context: Context,
    protected val dividerSize: Int,
    protected val mode: LineDrawMode = LineDrawMode.HORIZONTAL
) : RecyclerView.ItemDecoration() {

    enum class LineDrawMode {
        HORIZONTAL, VERTICAL, BOTH
    }

    /**
     * Light grey by default; setDividerDrawable replaces it from the next draw on.
     */
    protected var divider: Drawable = ColorDrawable(Color.parseColor("#EEEEEE"))

    fun setDividerDrawable(drawable: Drawable) {
        divider = drawable
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Example: dividerSize 2 in BOTH gives each item 2 px on the right and 2 px below, while
        // HORIZONTAL gives 0 on the right and 2 below.
        outRect.set(
            0,
            0,
            if (mode != LineDrawMode.HORIZONTAL) dividerSize else 0,
            if (mode != LineDrawMode.VERTICAL) dividerSize else 0
        )
    }

    /**
     * Drawn beneath the items, using each child's layout edges, which leave out any translation of
     * the child.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (mode != LineDrawMode.VERTICAL) {
                divider.setBounds(child.left, child.bottom, child.right, child.bottom + dividerSize)
                divider.draw(c)
            }
            if (mode != LineDrawMode.HORIZONTAL) {
                divider.setBounds(child.right, child.top, child.right + dividerSize, child.bottom)
                divider.draw(c)
            }
        }
    }
}
