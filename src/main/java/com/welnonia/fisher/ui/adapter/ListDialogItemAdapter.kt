/*
 * Binds each reward row of a list dialog: `convert` first hides every optional view, then shows a
 * set chosen by `item.awardType`. It also sets the use button's click action. For type 50 that
 * action hands an intent map to `PushMessageClickHelper.start`; for every other type it calls
 * `MainActivity.launch(1)`. Both paths then close the dialog through `DialogHelper3`.
 */
@file:Suppress("UPPER_BOUND_VIOLATED") // BRVAH's class files can't see the source-only ViewDataBinding stand-in
package com.welnonia.fisher.ui.adapter

import com.welnonia.fisher.R
import com.welnonia.fisher.bean.RewardDetails
import com.welnonia.fisher.databinding.ListDialogItemAdapterBinding
import com.welnonia.fisher.ext.gone
import com.welnonia.fisher.ext.invisible
import com.welnonia.fisher.ext.visible
import com.welnonia.fisher.helper.DialogHelper3
import com.welnonia.fisher.helper.PushMessageClickHelper
import com.welnonia.fisher.ui.activity.MainActivity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lib.core.base.BaseAdapter

class ListDialogItemAdapter : BaseAdapter<RewardDetails, ListDialogItemAdapterBinding>(
    R.layout.list_dialog_item_adapter
) {

    override fun convert(holder: BaseDataBindingHolder<ListDialogItemAdapterBinding>, item: RewardDetails) {
        super.convert(holder, item)
        holder.dataBinding?.apply {
            // Rows are recycled, so everything is reset before this item's views are shown.
            // Without it, a row that last showed type 10 would keep its "today" and invalid-line
            // views.
            allViewGone(this)
            // An `awardType` outside these four cases leaves every optional view hidden. The icon
            // and price container still hold their space, because they are only made invisible.
            when (item.awardType) {
                20 -> {
                    imgIcon.setImageResource(R.mipmap.icon_bag)
                    imgIcon.visible()
                    vPlaceholder.visible()
                }
                //折扣购
                10 -> {
                    imgIcon.setImageResource(R.mipmap.icon_discount)
                    imgIcon.visible()
                    tvToday.visible()
                    tvInvalid.visible()
                    vInvalidLine.visible()
                }
                // Type 40 shows the price container instead of the icon. The icon stays invisible,
                // so an image left from a recycled row is never seen.
                40 -> {
                    llPriceContainer.visible()
                    vPlaceholder.visible()
                    tvUseBtn.visible()
                }
                //视频券
                50 -> {
                    imgIcon.setImageResource(R.mipmap.ic_video_free_coupons)
                    imgIcon.visible()
                    vPlaceholder.visible()
                    tvUseBtn.visible()
                }
            }
            // The listener is replaced on every bind so that it reads the current item's type. The
            // button is visible only for types 40 and 50, so the else branch is reached through
            // type 40.
            tvUseBtn.setOnClickListener {
                when (item.awardType) {
                    //视频券
                    50 -> {
                        val map = hashMapOf<String, String>()
                        map["intent"] = "packageName=com.welnonia.video"
                        PushMessageClickHelper.start(null, map)
                        DialogHelper3.multiPlateDialogClose()
                    }
                    else -> {
                        MainActivity.launch(1)
                        DialogHelper3.multiPlateDialogClose()
                    }
                }
            }
        }
    }

    /**
     * `imgIcon` and `llPriceContainer` become invisible and keep their layout space. The other
     * five views are removed from layout entirely.
     */
    private fun allViewGone(dataBind: ListDialogItemAdapterBinding) {
        dataBind.imgIcon.invisible()
        dataBind.llPriceContainer.invisible()
        dataBind.vPlaceholder.gone()
        dataBind.tvToday.gone()
        dataBind.tvInvalid.gone()
        dataBind.vInvalidLine.gone()
        dataBind.tvUseBtn.gone()
    }

    override fun getBeanVariableId(): Int {
        return 9
    }
}
