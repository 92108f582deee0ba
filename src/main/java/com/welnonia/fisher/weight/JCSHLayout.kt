/*
 * Rebuilds a container's children from a list of home items, choosing one of four arrangements by
 * list size: one full-width image, one two-image row, one three-image row, or two two-image rows
 * with a top margin on the second. Each image gets a click handler that records an ad click by the
 * item's hid and then hands the item to the landing-page helper. Each image is loaded through
 * loadImage with the same drawable passed for both resource arguments. Because the container is
 * cleared first, calling layout again replaces the old views instead of adding to them.
 */
package com.welnonia.fisher.weight

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.HomeInfo
import com.welnonia.fisher.databinding.LayoutJcshThreeItemBinding
import com.welnonia.fisher.databinding.LayoutJcshTwoItemBinding
import com.welnonia.fisher.utils.LandingPageHelper
import com.welnonia.fisher.utils.TraceHelper
import com.lib.core.binding.viewadapter.imageview.ViewAdapter

object JCSHLayout {

    /**
     * 布局展示精彩生活
     */
    fun layout(context: Context, parentView: LinearLayout, list: List<HomeInfo>) {
        // Safe cast: when the context is not a LifecycleOwner this is null, and that null is still
        // passed to every landing-page handler below.
        val lifecycleOwner = context as? LifecycleOwner
        // Only sizes 1 to 4 have a branch, so a list of 0 or more than 4 items leaves the
        // container empty after this clear.
        parentView.removeAllViews()
        Log.e("debug", "parentView:${parentView.childCount}")
        when (list.size) {
            1 -> {
                // With a single item, one image fills the width and takes its height from the
                // image's aspect ratio (see createOneView).
                val one: ImageView = createOneView(context)
                one.setOnClickListener {
                    TraceHelper.ADClick(list[0].hid)
                    LandingPageHelper.handle(lifecycleOwner, list[0])
                }
                parentView.addView(one)
                loadImage(one, list[0].imgUrl.orEmpty())
            }
            2 -> {
                // Inflated without a parent (attachToRoot false), so the root is added explicitly
                // below with match-parent width and wrap-content height.
                val twoView: LayoutJcshTwoItemBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.layout_jcsh_two_item, null,
                        false
                    )
                parentView.addView(twoView.root, ViewGroup.LayoutParams(-1, -2))
                // The left image maps to list[0] and the right image to list[1]. Each click
                // records the ad before it navigates.
                twoView.imgLeft.setOnClickListener {
                    TraceHelper.ADClick(list[0].hid)
                    LandingPageHelper.handle(lifecycleOwner, list[0])
                }
                twoView.imgRight.setOnClickListener {
                    TraceHelper.ADClick(list[1].hid)
                    LandingPageHelper.handle(lifecycleOwner, list[1])
                }
                loadImage(twoView.imgLeft, list[0].imgUrl.orEmpty())
                loadImage(twoView.imgRight, list[1].imgUrl.orEmpty())
            }
            3 -> {
                val threeView: LayoutJcshThreeItemBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.layout_jcsh_three_item, null,
                        false
                    )
                parentView.addView(threeView.root, ViewGroup.LayoutParams(-1, -2))
                // The images map in order to list[0], list[1] and list[2], with the same
                // record-then-navigate click as the other branches.
                threeView.imgOne?.setOnClickListener {
                    TraceHelper.ADClick(list[0].hid)
                    LandingPageHelper.handle(lifecycleOwner, list[0])
                }
                threeView.imgTwo?.setOnClickListener {
                    TraceHelper.ADClick(list[1].hid)
                    LandingPageHelper.handle(lifecycleOwner, list[1])
                }
                threeView.imgThree?.setOnClickListener {
                    TraceHelper.ADClick(list[2].hid)
                    LandingPageHelper.handle(lifecycleOwner, list[2])
                }
                loadImage(threeView.imgOne, list[0].imgUrl.orEmpty())
                loadImage(threeView.imgTwo, list[1].imgUrl.orEmpty())
                loadImage(threeView.imgThree, list[2].imgUrl.orEmpty())
            }
            // With four items, the two-item layout is inflated twice: the first row shows items 0
            // and 1, and the second row shows items 2 and 3.
            4 -> {
                var twoView: LayoutJcshTwoItemBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.layout_jcsh_two_item, null, false
                    )
                Log.e("debug", "parentView aaaa:${parentView.childCount}")
                if (twoView.root.parent != null) {
                    (twoView.root.parent as ViewGroup).removeAllViews()
                }
                parentView.addView(twoView.root, ViewGroup.LayoutParams(-1, -2))
                twoView.imgLeft.setOnClickListener {
                    TraceHelper.ADClick(list[0].hid)
                    LandingPageHelper.handle(lifecycleOwner, list[0])
                }
                twoView.imgRight.setOnClickListener {
                    TraceHelper.ADClick(list[1].hid)
                    LandingPageHelper.handle(lifecycleOwner, list[1])
                }
                loadImage(twoView.imgLeft, list[0].imgUrl.orEmpty())
                loadImage(twoView.imgRight, list[1].imgUrl.orEmpty())
                // The first row's listeners and images are already bound to its own views, so
                // reusing the variable for the second inflation leaves that row unchanged.
                twoView = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.layout_jcsh_two_item, null
                    , false
                )
                val params = LinearLayout.LayoutParams(-1, -2)
                // The second row gets a top margin of dimen_10 to separate it from the first. This
                // needs LinearLayout.LayoutParams, because plain ViewGroup.LayoutParams carries no
                // margins.
                params.setMargins(0, context.resources.getDimensionPixelSize(R.dimen.dimen_10), 0, 0)
                parentView.addView(twoView.root, params)
                twoView.imgLeft.setOnClickListener {
                    TraceHelper.ADClick(list[2].hid)
                    LandingPageHelper.handle(lifecycleOwner, list[2])
                }
                twoView.imgRight.setOnClickListener {
                    TraceHelper.ADClick(list[3].hid)
                    LandingPageHelper.handle(lifecycleOwner, list[3])
                }
                loadImage(twoView.imgLeft, list[2].imgUrl.orEmpty())
                loadImage(twoView.imgRight, list[3].imgUrl.orEmpty())
            }
        }
    }


    /**
     * Callers pass imgUrl.orEmpty(), so an item with a null imgUrl reaches here as an empty string
     * rather than null.
     */
    private fun loadImage(imageView: ImageView, url: String) {
        ViewAdapter.loadImage(
            imageView,
            url,
            R.drawable.shape_default_image_dfe2e9_bg,
            R.drawable.shape_default_image_dfe2e9_bg
        )
    }

    private fun createOneView(context: Context): ImageView {
        val one = ImageView(context)
        one.adjustViewBounds = true
        // Match-parent width and wrap-content height combined with adjustViewBounds let the view's
        // height follow the loaded image's aspect ratio.
        one.layoutParams = LinearLayout.LayoutParams(-1, -2)
        return one
    }
}
