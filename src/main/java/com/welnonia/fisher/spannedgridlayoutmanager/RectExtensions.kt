/*
 * Adds Rect helpers for testing whether two rects touch along an edge or overlap.
 */
package com.welnonia.fisher.spannedgridlayoutmanager

import android.graphics.Rect

/**
 * Only the edge coordinates are compared, so rects far apart along that edge still count as
 * adjacent.
 */
internal fun Rect.isAdjacentTo(rect: Rect)
        = right == rect.left
        || top == rect.bottom
        || left == rect.right
        || bottom == rect.top

/**
 * Delegates to the four-coordinate member, so rects sharing only an edge do not intersect.
 */
internal fun Rect.intersects(rect: Rect)
        = intersects(rect.left, rect.top, rect.right, rect.bottom)
