/*
 * Declares a callback that receives a horizontal scroll offset through update(scrollX).
 */
package com.welnonia.fisher.weight

interface ScrollWatcher {
    fun update(scrollX: Int)
}
