/*
 * Builds and shows three kinds of dialog: a plain message dialog delegated to DialogMaterial, a
 * sell dialog showing one tappable image, and a multi-page dialog that pages through
 * MultiPlateInfo entries in a ViewPager2 with a row of dot indicators. The multi-page dialog is
 * kept in a shared field so multiPlateDialogClose can dismiss it later. Its page-change callback
 * keeps the dots in step with the pager and resizes the pager to the height of the selected page.
 */
package com.welnonia.fisher.helper

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.MultiPlateInfo
import com.welnonia.fisher.databinding.DialogMultiPlateLayoutBinding
import com.welnonia.fisher.databinding.DialogSellLayoutBinding
import com.welnonia.fisher.ui.adapter.DialogViewPageAdapter
import com.welnonia.fisher.utils.DialogMaterial
import com.lib.core.binding.viewadapter.imageview.ViewAdapter

object DialogHelper3 {

    fun showNormalDialog(
        context: Context,
        title: String,
        content: String,
        btnText: String = "我知道了",
        sureCallback: (() -> Unit),
        closeCallback: (() -> Unit)
    ) {
        val butSure = DialogMaterial.DialogButton()
        butSure.text = btnText
        // The handler receives the dialog as it, so the caller's callback runs first and the
        // dialog is dismissed afterwards.
        butSure.click = {
            sureCallback.invoke()
            it.dismiss()
        }
        DialogMaterial.show(
            context,
            title,
            content,
            Gravity.CENTER,
            butSure,
            negativeButton = null, onDismiss = {
                closeCallback.invoke()
            }, isShowCloseBtn = true
        )
    }

    fun showSellDialog(context: Context, imgUrl: String, sureCallback: (() -> Unit), closeCallback: (() -> Unit)) {
        val binding = DataBindingUtil.inflate<DialogSellLayoutBinding>(
            LayoutInflater.from(context), R.layout.dialog_sell_layout,
            null, false
        )
        val dialog = Dialog(context,R.style.ScreenDialogStyle)
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // A dismiss listener fires however the dialog closes: image tap, close button, back press
        // or outside touch. On the image-tap path closeCallback therefore runs after sureCallback.
        dialog.setOnDismissListener {
            closeCallback.invoke()
        }
        dialog.show()

        binding.imgSell.setOnClickListener {
            sureCallback.invoke()
            dialog.dismiss()
        }
        binding.imgClose.setOnClickListener {
            dialog.dismiss()
        }
        ViewAdapter.loadImage(binding.imgSell, imgUrl)
    }

    /**
     * Every showMultiPlateDialog call overwrites this field, so closing only reaches the most
     * recently shown dialog. It stays unset until the first show.
     */
    lateinit var multiPlateDialog: Dialog

    fun multiPlateDialogClose() {
        // The isInitialized guard lets close be called before any dialog was shown without
        // throwing UninitializedPropertyAccessException.
        if (this::multiPlateDialog.isInitialized) {
            multiPlateDialog.dismiss()
        }
    }

    public fun showMultiPlateDialog(context: Context, data: List<MultiPlateInfo>) {
        val binding = DataBindingUtil.inflate<DialogMultiPlateLayoutBinding>(
            LayoutInflater.from(context), R.layout.dialog_multi_plate_layout,
            null, false
        )
        multiPlateDialog = Dialog(context, R.style.ScreenDialogStyle)
        multiPlateDialog.setContentView(binding.root)
        multiPlateDialog.setCancelable(true)
        multiPlateDialog.setCanceledOnTouchOutside(true)
        // The window is widened to full width through its existing attributes object; if the
        // window is null this step is skipped.
        multiPlateDialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        multiPlateDialog.show()
        val itemNum = data.size
        // Callers must pass a FragmentActivity as context, because any other Context fails this
        // cast with ClassCastException.
        val adapter = DialogViewPageAdapter(context as FragmentActivity, data)

        val vp2 = binding.vp2
        vp2.adapter = adapter
        vp2.currentItem = 0
        if (itemNum > 0) {
            // ViewPager2 rejects a limit of 0, so an empty list keeps the default limit. Otherwise
            // every page stays created, which lets each page's fragment view exist for the height
            // measurement.
            vp2.offscreenPageLimit = itemNum
        }
        vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selDots(binding.llDots, position)

                // The fragment's view can still be null here, for example before it is created; in
                // that case the pager keeps its current height.
                val view = (adapter.fragments[position] as Fragment).view
                if (view != null) {
                    updatePagerHeightForChild(view, vp2)
                }
            }
        })
        // One dot is built per item, with the first one marked selected. For 3 items that gives
        // selected, default, default, which matches the pager starting at item 0.
        makerItemDots(context, binding.llDots, itemNum)
        binding.imgClose.setOnClickListener {
            multiPlateDialogClose()
        }
    }

    private fun makerItemDots(context: Context, llDotsContainer: LinearLayout, num: Int) {
        llDotsContainer.removeAllViews()
        if (num > 0) {
            for (i in 0 until num) {
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.leftMargin = context.resources.getDimension(R.dimen.dp_4).toInt()
                val imgItemDot = ImageView(context)
                imgItemDot.layoutParams = params
                if (i == 0) {
                    imgItemDot.setImageResource(R.mipmap.icon_dost_sel)
                } else {
                    imgItemDot.setImageResource(R.mipmap.icon_dost_default)
                }
                llDotsContainer.addView(imgItemDot)
            }
        }
    }

    private fun selDots(llDotsContainer: LinearLayout, position: Int) {
        if (llDotsContainer.childCount > 0) {
            val childNum = llDotsContainer.childCount
            if (childNum > 0) {
                for (i in 0 until childNum) {
                    // The cast relies on makerItemDots having added only ImageViews to this
                    // container.
                    val imgDot = llDotsContainer[i] as ImageView
                    // If position is not below the dot count, no dot matches and every dot shows
                    // the default icon.
                    if (position == i) {
                        imgDot.setImageResource(R.mipmap.icon_dost_sel)
                    } else {
                        imgDot.setImageResource(R.mipmap.icon_dost_default)
                    }
                }
            }
        }
    }

    // Resizes the pager to the measured height of the given page.
    private fun updatePagerHeightForChild(view: View, pager: ViewPager2) {
        // The measurement is posted so it runs after layout, when view.width is known. An exact
        // width with an unspecified height yields the page's natural content height at that width.
        view.post {
            val wMS = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            val hMS = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(wMS, hMS)

            // The pager's params are reassigned only when the height differs, and reassigning them
            // requests a new layout with the measured height.
            if (pager.layoutParams.height != view.measuredHeight) {
                pager.layoutParams = (pager.layoutParams)
                    .also { LayoutParams -> LayoutParams.height = view.measuredHeight }
            }
        }
    }
}
