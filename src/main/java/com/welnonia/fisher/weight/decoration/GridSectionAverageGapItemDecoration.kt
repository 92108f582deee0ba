package com.welnonia.fisher.weight.decoration

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a [GridLayoutManager] that keeps every cell the same width: gapHorizontalDp between
 * columns, gapVerticalDp between rows, and sectionEdgeHPaddingDp / sectionEdgeVPaddingDp around the
 * whole grid (all in dp).
 */
class GridSectionAverageGapItemDecoration(
    private val gapHorizontalDp: Float,
    private val gapVerticalDp: Float,
    private val sectionEdgeHPaddingDp: Float,
    private val sectionEdgeVPaddingDp: Float
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        if (position == RecyclerView.NO_POSITION || itemCount == 0) return
        val density = Resources.getSystem().displayMetrics.density
        val gapH = gapHorizontalDp * density
        val gapV = gapVerticalDp * density
        val edgeH = sectionEdgeHPaddingDp * density
        val edgeV = sectionEdgeVPaddingDp * density

        val spanCount = layoutManager.spanCount
        val lookup = layoutManager.spanSizeLookup
        val column = lookup.getSpanIndex(position, spanCount)
        val row = lookup.getSpanGroupIndex(position, spanCount)
        val lastRow = lookup.getSpanGroupIndex(itemCount - 1, spanCount)

        // Each cell gives up the same width: left + right is equal for every column, the outer
        // columns keep the edge padding and neighbouring columns sum to the gap.
        val eachCell = (2 * edgeH + (spanCount - 1) * gapH) / spanCount
        val left = edgeH + column * (gapH - eachCell)
        outRect.left = left.toInt()
        outRect.right = (eachCell - left).toInt()
        outRect.top = (if (row == 0) edgeV else gapV).toInt()
        outRect.bottom = if (row == lastRow) edgeV.toInt() else 0
    }
}
