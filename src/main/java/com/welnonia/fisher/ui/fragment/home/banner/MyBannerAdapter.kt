/*
 * Banner adapter that fills each item_home_top_banner page with a rounded image, using a bundled
 * drawable when present and otherwise a URL.
 */
package com.welnonia.fisher.ui.fragment.home.banner

import com.welnonia.fisher.R
import com.welnonia.fisher.bean.BannerInfo
import com.blankj.utilcode.util.Utils
import com.lib.core.binding.viewadapter.imageview.ViewAdapter
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class MyBannerAdapter : BaseBannerAdapter<BannerInfo>() {

    /**
     * Read once from a dimension resource when the adapter is created, and shared by every page.
     */
    val roundingRadius = Utils.getApp().resources
        .getDimensionPixelSize(R.dimen.dp_7)


    fun getItem(position: Int): BannerInfo {
        // Indexes the base adapter's mList directly, so a position outside it throws
        // IndexOutOfBoundsException.
        return mList[position]
    }

    override fun bindData(
        holder: BaseViewHolder<BannerInfo>,
        data: BannerInfo,
        position: Int,
        pageSize: Int
    ) {
        // A nonzero resId takes priority; only resId 0 falls back to imgUrl, and the same
        // placeholder shape shows while loading and on error.
        if (data.resId != 0) {
            ViewAdapter.loadImage(holder.findViewById(R.id.banner_image), data.resId, roundingRadius)
        } else {
            ViewAdapter.loadImage(holder.findViewById(R.id.banner_image), data.imgUrl,
                placeHolderRes = R.drawable.shape_default_image_dfe2e9_bg,
                errorImageRes = R.drawable.shape_default_image_dfe2e9_bg,
                roundingRadius = roundingRadius)
        }
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_home_top_banner

}
