/*
 * Binds promotion items for the home popular strip, sizing each image from the total item count
 * and loading it with Glide. The widths are computed once, when the adapter is created, from the
 * screen width and dimension resources. One item spans the module minus a margin, and two items
 * split that space around a divider. Three or more items share a narrower width based on the
 * module width, so the row overflows and scrolls.
 */
@file:Suppress("UPPER_BOUND_VIOLATED")

package com.welnonia.fisher.ui.fragment.home.popular

import android.graphics.drawable.Drawable
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.HomePopularActivityItemInfo
import com.welnonia.fisher.databinding.ItemHomePopularActivityBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lib.core.base.BaseAdapter

class PopularActivityAdapter : BaseAdapter<HomePopularActivityItemInfo, ItemHomePopularActivityBinding>(R.layout.item_home_popular_activity) {

    val moduleWidth =
        ScreenUtils.getScreenWidth() - Utils.getApp().resources.getDimensionPixelSize(R.dimen.home_margin_left_right)

    /**
     * With a 1080 px screen, a 40 px margin and a 30 px divider, moduleWidth is 1040, oneItemWidth
     * is 1000 and twoItemWidth is (1000 - 30) / 2 = 485.
     */
    val oneItemWidth =
        moduleWidth - Utils.getApp().resources.getDimensionPixelSize(R.dimen.home_margin_left_right)

    val twoItemWidth =
        (oneItemWidth - Utils.getApp().resources.getDimensionPixelSize(R.dimen.home_popular_divider_width)) / 2

    val moreItemWidth =
        (moduleWidth - Utils.getApp().resources.getDimensionPixelSize(R.dimen.dp_20) - Utils.getApp().resources.getDimensionPixelSize(R.dimen.home_popular_divider_width)) / 2

    override fun convert(holder: BaseDataBindingHolder<ItemHomePopularActivityBinding>, item: HomePopularActivityItemInfo) {
        super.convert(holder, item)
        holder.dataBinding?.apply {
            val layoutParams = imgPic.layoutParams
            // The width depends on itemCount, not on the position, so every item in one list gets
            // the same width.
            layoutParams.width = when {
                itemCount <= 1 -> {
                    oneItemWidth
                }

                itemCount == 2 -> {
                    twoItemWidth
                }

                else -> {
                    moreItemWidth
                }
            }

            imgPic.layoutParams = layoutParams

            Glide.with(imgPic.context)
                .load(item.imgUrl).dontAnimate()
                .into(object : CustomViewTarget<android.widget.ImageView, Drawable>(imgPic) {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        imgPic.setImageDrawable(resource)
                    }

                    // A failed load leaves whatever drawable the view already holds.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                    }

                    // Runs when Glide clears this target, for example when the view is reused for
                    // another load, so the old image is replaced with the placeholder.
                    override fun onResourceCleared(placeholder: Drawable?) {
                        imgPic.setImageDrawable(placeholder)
                    }
                })
        }
    }

    override fun getBeanVariableId(): Int {
        return 9
    }
}
