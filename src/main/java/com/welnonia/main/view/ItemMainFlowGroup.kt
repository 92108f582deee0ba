/*
 * Inflates a layout holding three ItemMainFlow rows, labels them, and offers setters that pass
 * text, warning flags and clicks on to those rows and to two action text views. Every setter finds
 * its child with findViewById on each call, so the layout must keep the ids used here.
 */
package com.welnonia.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.welnonia.main.R

/**
 * 首页的流量组
 */
class ItemMainFlowGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Attaching the inflated layout to this FrameLayout lets its children be found by id from
        // this view.
        layoutInflater.inflate(R.layout.layout_main_item_flow_group, this, true)
        findViewById<ItemMainFlow>(R.id.imf_satellite_flow).setFlowDes("卫星流量")
        findViewById<ItemMainFlow>(R.id.imf_haige_flow).setFlowDes("海哥流量")
        findViewById<ItemMainFlow>(R.id.imf_time_flow).setFlowDes("定时流量")
    }

    fun setLookHistoryOptVisibility(visibility: Int) {
        findViewById<TextView>(R.id.tv_look_history_flow).visibility = visibility
        // Only one of the two actions shows at a time: GONE for history shows recharge, and
        // VISIBLE or INVISIBLE hides recharge.
        findViewById<TextView>(R.id.tv_item_go_recharge).visibility = if (visibility == View.GONE) View.VISIBLE else View.GONE
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.tv_flow_title).text = title
    }

    /**
     *
     * @param flow 流量大小
     * @param unit 流量单位
     */
    fun setSatelliteFlowText(flow: String, unit: String, textColorType: Int = 0, changeTextColor: Boolean = false) {
        findViewById<ItemMainFlow>(R.id.imf_satellite_flow).setFlowText(flow, unit, textColorType, changeTextColor)
    }

    /**
     * False hides the flag and true shows it; the three flag methods differ only in the row they
     * target.
     */
    fun showSatelliteFlowWarningFlagVisibility(isShow: Boolean) {
        if (!isShow) {
            findViewById<ItemMainFlow>(R.id.imf_satellite_flow).hideFlowWarningFlag()
        } else {
            findViewById<ItemMainFlow>(R.id.imf_satellite_flow).showFlowWarningFlag()
        }
    }

    /**
     *
     * @param flow 流量大小
     * @param unit 流量单位
     */
    fun setHaigeFlowText(flow: String, unit: String, textColorType: Int = 0, changeTextColor: Boolean = false) {
        findViewById<ItemMainFlow>(R.id.imf_haige_flow).setFlowText(flow, unit, textColorType, changeTextColor)
    }

    fun showHaigeFlowWarningFlagVisibility(isShow: Boolean) {
        if (!isShow) {
            findViewById<ItemMainFlow>(R.id.imf_haige_flow).hideFlowWarningFlag()
        } else {
            findViewById<ItemMainFlow>(R.id.imf_haige_flow).showFlowWarningFlag()
        }
    }

    fun setTimeFlowText(flow: String, unit: String) {
        // The time row gets no colour choice and always sends 0 and false.
        findViewById<ItemMainFlow>(R.id.imf_time_flow).setFlowText(flow, unit, 0, false)
    }

    fun showTimeFlowWarningFlagVisibility(isShow: Boolean) {
        if (!isShow) {
            findViewById<ItemMainFlow>(R.id.imf_time_flow).hideFlowWarningFlag()
        } else {
            findViewById<ItemMainFlow>(R.id.imf_time_flow).showFlowWarningFlag()
        }
    }

    /**
     * This is the view whose visibility setLookHistoryOptVisibility sets; the listener stays
     * attached while the view is hidden.
     */
    fun setOnLookHistoryFlowClickListener(l: OnClickListener) {
        findViewById<TextView>(R.id.tv_look_history_flow).setOnClickListener(l)
    }

    fun setOnGoRechargeClickListener(l: OnClickListener) {
        findViewById<TextView>(R.id.tv_item_go_recharge).setOnClickListener(l)
    }

}
