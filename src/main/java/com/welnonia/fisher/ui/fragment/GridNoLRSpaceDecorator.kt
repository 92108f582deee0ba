/*
 * Item decoration for a GridLayoutManager that sets each cell's offsets from its column. The first
 * column gets the full space on the left and half on the right, the last column half on the left
 * and full on the right, and middle columns half on both sides. Every cell gets the full space on
 * top and nothing at the bottom.
 */
package com.welnonia.fisher.ui.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridNoLRSpaceDecorator(
    val space: Int
    ) : RecyclerView.ItemDecoration(){
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // This cast throws if the RecyclerView uses any other layout manager.
        val layoutManager = parent.layoutManager as GridLayoutManager
        val childCount = parent.childCount
        val gridSize = layoutManager.spanCount

        // This local shadows the property: `space` is half the gap and `this.space` is the full
        // gap. Integer division rounds down, so 15 becomes 7.
        val space = space/2

        // A view without an adapter position gives -1, which lands in the first branch with column
        // -1, so it gets the middle-column offsets.
        val position = parent.getChildAdapterPosition(view)

        // Both branches set the same offsets for each column.
        if (position < gridSize) {
            val column = position % gridSize

            // With space 20 and 3 spans, columns 0, 1 and 2 get (20,20,10,0), (10,20,10,0) and
            // (10,20,20,0).
            if (column == 0) {
                outRect.set(
                    this.space,
                    this.space,
                    space,
                    0)
            } else if (column == gridSize - 1) {
                outRect.set(
                    space,
                    this.space,
                    this.space,
                    0)
            } else {
                outRect.set(
                    space,
                    this.space,
                    space,
                    0)
            }

        } else {
            val column = position % gridSize

            if (column == 0) {
                outRect.set(
                    this.space,
                    this.space,
                    space,
                    0)
            } else if (column == gridSize - 1) {
                outRect.set(
                    space,
                    this.space,
                    this.space,
                    0)
            } else {
                outRect.set(
                    space,
                    this.space,
                    space,
                    0)
            }
        }
    }
}
