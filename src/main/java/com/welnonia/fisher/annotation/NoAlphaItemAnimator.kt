package com.welnonia.fisher.annotation

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * 刷新列表项时不做淡入淡出（避免闪烁），增删移动仍有动画
 */
class NoAlphaItemAnimator(@Suppress("UNUSED_PARAMETER") recyclerView: RecyclerView) : DefaultItemAnimator() {

    init {
        // A changed item is rebound in place instead of cross-fading an old and a new copy.
        supportsChangeAnimations = false
        // Items stay opaque: the list is given no change animation time either.
        changeDuration = 0
    }
}
