/*
 * A shared click handler that opens FlowUseListActivity from any view it is set on.
 */
package com.welnonia.main.ui.adapter

import android.view.View
import com.welnonia.fisher.ui.activity.FlowUseListActivity
import com.blankj.utilcode.util.ActivityUtils

internal object HomeFlowUseClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        ActivityUtils.startActivity(FlowUseListActivity::class.java)
    }
}
