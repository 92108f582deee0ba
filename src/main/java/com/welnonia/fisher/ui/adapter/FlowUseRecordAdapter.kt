/*
 * Lists flow-usage records, each with a day label, a size label in M and a bar scaled to the
 * record's flowSize. Each bar's width is the screen width minus a fixed 55dp margin and the
 * measured widths of both labels, times flowSize / maxAmount. Set maxAmount to the largest
 * flowSize before rows bind. With maxAmount 0.0 the quotient is infinite or NaN, which toInt turns
 * into Int.MAX_VALUE or 0.
 */
@file:Suppress("UPPER_BOUND_VIOLATED") // BRVAH's class files can't see the source-only ViewDataBinding stand-in
package com.welnonia.fisher.ui.adapter

import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.FlowUseRecordInfo
import com.welnonia.fisher.databinding.ItemFlowUseBinding
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lib.core.base.BaseAdapter
import com.lib.core.utils.DensityUtil

class FlowUseRecordAdapter : BaseAdapter<FlowUseRecordInfo, ItemFlowUseBinding>(R.layout.item_flow_use) {
    private var screenWidth = ScreenUtils.getScreenWidth()
    /**
     * The 55dp margin is converted to pixels once, at construction.
     */
    private var marginWidth = DensityUtil.dip2px(App.context, 55f)

    var maxAmount = 0.0

    override fun convert(holder: BaseDataBindingHolder<ItemFlowUseBinding>, item: FlowUseRecordInfo) {
        super.convert(holder, item)
        val time = holder.getView<TextView>(R.id.tv_day)
        val flowSize = holder.getView<TextView>(R.id.tv_flow_use)
        val progress = holder.getView<View>(R.id.view_progress)

        val sizeText = "${item.flowSize}M"
        flowSize.text = sizeText
        val useTime = item.useTime
        time.text = useTime
        val timePaint = time.paint
        val timeBound = Rect()
        // Each label is measured with its own paint, so the bar gets exactly the width the two
        // labels leave free.
        timePaint?.getTextBounds(useTime, 0, useTime.length, timeBound)
        val timeTextWidth = timeBound.width()

        val flowSizeBound = Rect()
        flowSize.paint.getTextBounds(sizeText, 0, sizeText.length, flowSizeBound)
        val flowSizeWidth = flowSizeBound.width()

        val params = progress.layoutParams as LinearLayout.LayoutParams
        // Example: a 1080px screen, a 165px margin and labels of 120px and 95px leave 700px;
        // flowSize 30 with maxAmount 120 gives a 175px bar.
        params.width = ((screenWidth - marginWidth - timeTextWidth - flowSizeWidth) * item.flowSize / maxAmount).toInt()
        progress.layoutParams = params
    }

    override fun getBeanVariableId(): Int = 9
}
