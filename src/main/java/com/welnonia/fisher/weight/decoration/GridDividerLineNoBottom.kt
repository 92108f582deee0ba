/*
 * Extends DividerLine so the grid's last row gets no bottom offset and no line beneath it,
 * deciding which items are in that row by span group index. onDraw draws every line itself without
 * calling the parent's onDraw.
 */
package com.welnonia.fisher.weight.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lib.core.binding.viewadapter.recyclerview.DividerLine

/**
 * [DividerLine] for a grid whose last row gets no line below it.
 */
class GridDividerLineNoBottom(
    context: Context,
    dividerSize: Int,
    mode: LineDrawMode = LineDrawMode.HORIZONTAL
) : DividerLine(context, dividerSize, mode) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (isInLastRow(parent, parent.getChildAdapterPosition(view))) {
            outRect.bottom = 0
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (mode != LineDrawMode.VERTICAL && !isInLastRow(parent, parent.getChildAdapterPosition(child))) {
                divider.setBounds(child.left, child.bottom, child.right, child.bottom + dividerSize)
                divider.draw(c)
            }
            // The right-hand line is drawn for every child, last column included, unless mode is
            // HORIZONTAL.
            if (mode != LineDrawMode.HORIZONTAL) {
                divider.setBounds(child.right, child.top, child.right + dividerSize, child.bottom)
                divider.draw(c)
            }
        }
    }

    private fun isInLastRow(parent: RecyclerView, position: Int): Boolean {
        // With no adapter, or for an unbound view, the item counts as not in the last row; without
        // a GridLayoutManager, only the final item does.
        val itemCount = parent.adapter?.itemCount ?: return false
        if (position == RecyclerView.NO_POSITION) return false
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return position == itemCount - 1
        val lookup = layoutManager.spanSizeLookup
        val spanCount = layoutManager.spanCount
        // E.g. 7 items, 3 spans, span size 1: the groups are 0,0,0,1,1,1,2, so only position 6 is
        // in the last row.
        return lookup.getSpanGroupIndex(position, spanCount) == lookup.getSpanGroupIndex(itemCount - 1, spanCount)
    }
}
