/*
 * Shows a bottom-sheet dialog with a table of LabelInfo entries and a close button. The layout is
 * inflated with data binding, filled with the list, then set as the dialog's scrollable custom
 * view.
 */
package com.welnonia.fisher.helper

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.LabelInfo
import com.welnonia.fisher.databinding.DialogBusinessUnitPriceBinding

object BusinessUnitPriceDialog {
    fun show(context: Context?, labelInfos: List<LabelInfo>?) {
        // A null context, a null list or an empty list shows nothing.
        context ?: return
        labelInfos ?: return
        if (labelInfos.isEmpty()) {
            return
        }

        // This is a var so the close listener, created before the dialog exists, can dismiss it; a
        // tap before assignment does nothing.
        var dialogRef: MaterialDialog? = null
        val binding: DialogBusinessUnitPriceBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_business_unit_price,
            null,
            false
        )
        binding.tableView.refreshData(labelInfos)
        binding.tvClose.setOnClickListener {
            dialogRef?.dismiss()
        }
        // show returns the dialog itself, which fills dialogRef.
        dialogRef = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            customView(
                view = binding.root,
                scrollable = true,
                noVerticalPadding = true,
                dialogWrapContent = true
            )
            cornerRadius(11f)
        }
    }
}
