/*
 * Hosts a horizontal RecyclerView of popular items on the home page, with a thumb line that
 * follows the horizontal scroll. init wires the layout, divider, scroll listener and click
 * handling, then hides the module. refresh shows the module only for a non-empty list and the
 * indicator only above two items. It then hands the list to PopularActivityAdapter and resets the
 * scroll and thumb to the start. Clicks go either to the popular route or to LandingPageHelper
 * with lifecycleOwner, which callers set after construction.
 */
package com.welnonia.fisher.ui.fragment.home.popular

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.HomePopularActivityItemInfo
import com.welnonia.fisher.databinding.LayoutPopularActivityBinding
import com.welnonia.fisher.router.RouterManager
import com.welnonia.fisher.ui.fragment.home.SubItemModule
import com.welnonia.fisher.utils.LandingPageHelper
import com.welnonia.fisher.utils.TraceHelper
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.Utils

class PopularActivityModule : SubItemModule<HomePopularActivityItemInfo, LayoutPopularActivityBinding>(R.layout.layout_popular_activity) {
    private val popularActivityAdapter by lazy { PopularActivityAdapter() }
    private val recyclerView = binding.recyclerView

    var lifecycleOwner: LifecycleOwner? = null


    init {

        recyclerView.apply {
            layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = popularActivityAdapter

            addItemDecoration(
                DividerItemDecoration(
                    recyclerView.context,
                    DividerItemDecoration.HORIZONTAL
                ).apply {
                    setDrawable(Utils.getApp().getDrawable(R.drawable.shape_white_vertical_width_10dp)!!)
                }
            )

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // The thumb moves in proportion to how far the list has scrolled. With offset
                    // 300, range 1500 and extent 1000, scaleX is 300 / 500 = 0.6. With a 100 px
                    // track and a 40 px line, the line then shifts 36 px. A non-positive range is
                    // treated as 0.
                    val scrollRange = computeHorizontalScrollRange()
                    val scrollRangeTmp = if (scrollRange > 0) {
                        scrollRange
                    } else {
                        0
                    }
                    val scaleX = (computeHorizontalScrollOffset() * 1.0 / (scrollRangeTmp - computeHorizontalScrollExtent())).toFloat()
                    val transX = (binding.rlIndicator.width - binding.mainLine.width) * scaleX
                    binding.mainLine.translationX = transX
                }
            })
            isNestedScrollingEnabled = false
        }

        popularActivityAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as HomePopularActivityItemInfo
            // Every click is traced by item id before routing, including popular items that are
            // then ignored for lacking an image URL.
            TraceHelper.ADClick(item.id)
            // Popular items route by specificImgUrl and do nothing when it is empty; any other
            // item goes to the landing-page handler.
            if (item.isPopularActivity()) {
                if(TextUtils.isEmpty(item.specificImgUrl)) {
                    return@setOnItemClickListener
                }
                RouterManager.toPopular(item.specificImgUrl!!)
            } else {
                LandingPageHelper.handle(lifecycleOwner, item)
            }
        }

        // Starts hidden so that nothing shows before the first refresh delivers data.
        binding.root.visibility = View.GONE
    }

    override fun refresh(list: List<HomePopularActivityItemInfo>?) {
        super.refresh(list)
        binding.root.visibility = if (CollectionUtils.isEmpty(list)) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Only three or more items use the narrower adapter width that lets the row scroll, so
        // only then is the indicator shown.
        binding.rlIndicator.visibility = if (CollectionUtils.isNotEmpty(list) && list!!.size > 2) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.recyclerView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // A null list becomes an empty one, so the adapter is cleared rather than keeping the old
        // items.
        popularActivityAdapter.setList(if (list == null) mutableListOf<HomePopularActivityItemInfo>() else list)

        // Resets to the first item and zeroes the thumb so that the indicator matches the start of
        // the new list.
        recyclerView.scrollToPosition(0)

        binding.mainLine.translationX = 0f
    }
}
