/*
 * Shows the details for an id given in the launch intent, as label/value rows. launch puts the id
 * in EXTRA_ID. onCreate passes it to the view model's loadData, and for each pair in the result
 * builds one SuperTextView and appends it to llContent.
 */
package com.welnonia.fisher.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log

import com.allen.library.SuperTextView
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.ActivityOrderDetailsBinding
import com.welnonia.fisher.ui.viewmodel.OrderDetailsModel
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.base.BaseToolbarActivity

class OrderDetailsActivity : BaseToolbarActivity<ActivityOrderDetailsBinding, OrderDetailsModel>() {

    companion object {
        const val EXTRA_ID = "EXTRA_ID"
        /**
         * The intent is built from the application instance rather than an activity, so this can
         * be called without an activity reference.
         */
        fun launch(id: Int) {
            val intent = Intent(App.instance, OrderDetailsActivity::class.java)
            intent.putExtra(EXTRA_ID, id)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_details)
        // A missing extra gives -1, which is passed to loadData unchanged. Rows are appended in
        // list order and existing rows are never cleared, so each time the callback runs it adds a
        // full set.
        viewModel!!.loadData(intent.getIntExtra(EXTRA_ID, -1)) {
            it.forEach { pair ->
                val item = createSuperTextView(pair.first, pair.second)
                dataBinding.llContent.addView(item)
                // The row has just been added and has not been through a layout pass yet, so the
                // logged width reflects no measurement of it.
                Log.e("debug", "width:${item.leftTextView.measuredWidth}")
            }
        }
    }

    override fun getViewModelClass(): Class<OrderDetailsModel> = OrderDetailsModel::class.java

    override fun getVariableId(): Int? = 22

    /**
     * Builds one row with the label on the left in grey at 12 and the value on the right in a
     * darker grey at 14. The value's left padding of dp_70 keeps it clear of the label. Vertical
     * padding of dp_9 separates the rows.
     */
    private fun createSuperTextView(leftString: String, rightString: String): SuperTextView {
        val superTextView = SuperTextView(this)
        superTextView.setLeftTextColor(Color.parseColor("#999999"))
        superTextView.setLeftString(leftString)
        superTextView.leftTextView.textSize = 12f
        superTextView.setRightTextColor(Color.parseColor("#333333"))
        superTextView.rightTextView.textSize = 14f
        superTextView.rightTextView.setPadding(resources.getDimensionPixelSize(R.dimen.dp_70), 0, 0, 0)
        superTextView.setRightString(rightString)
        superTextView.setDividerLineType(0)
        superTextView.setPadding(
            0,
            resources.getDimensionPixelSize(R.dimen.dp_9),
            0,
            resources.getDimensionPixelSize(R.dimen.dp_9)
        )
        return superTextView
    }

}
