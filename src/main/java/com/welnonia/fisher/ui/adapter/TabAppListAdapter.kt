/*
 * Shows downloadable apps as data-bound rows. Each row's action button reflects the item's
 * download status, and its flow description appears only when there is text. Progress and install
 * or removal events come in through changeStatus and installAppChange. Each finds the matching row
 * by md5 or package name, lets AppDownloadUtil update that bean, and then redraws the row.
 */
@file:Suppress("UPPER_BOUND_VIOLATED") // BRVAH's class files can't see the source-only ViewDataBinding stand-in
package com.welnonia.fisher.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.AppDownloadInfo
import com.welnonia.fisher.databinding.ItemAppDownloadBinding
import com.welnonia.fisher.download.AppDownloadUtil
import com.welnonia.fisher.download.EDownloadSataus
import com.welnonia.fisher.download.OkDownloader
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lib.core.base.BaseAdapter

class TabAppListAdapter : BaseAdapter<AppDownloadInfo, ItemAppDownloadBinding>(R.layout.item_app_download) {
    override fun convert(holder: BaseDataBindingHolder<ItemAppDownloadBinding>, item: AppDownloadInfo) {
        super.convert(holder, item)
        //下载
        val tvAction = holder.getView<TextView>(R.id.tv_app_action)
        item.downloadStatus?.let {
            // The text colour and background both come from the status object, so each status
            // carries its own look.
            tvAction.setTextColor(Color.parseColor(it.textColor))
            tvAction.setBackgroundResource(it.bgResId)
        }
        // The click is handed to AppDownloadUtil. The row is redrawn only when that call returns
        // true, using the holder's current layout position.
        tvAction.setOnClickListener {
            if (AppDownloadUtil.actionBtnClick(tvAction.context, item)) {
                notifyItemChanged(holder.getLayoutPosition())
            }
        }

        //下载流量
        holder.dataBinding?.tvFlowDes?.isVisible = !TextUtils.isEmpty(item.flowDesResult)
        // With no flow text the start constraint is cleared to UNSET. Otherwise it is tied to the
        // action button's id, and the params are set back so the view is laid out again.
        holder.dataBinding?.tvFlowDes?.layoutParams?.let {
            val layoutParams = it as ConstraintLayout.LayoutParams
            layoutParams.startToStart =
                if (TextUtils.isEmpty(item.flowDesResult)) ConstraintLayout.LayoutParams.UNSET else tvAction.id
            holder.dataBinding?.tvFlowDes?.layoutParams = layoutParams
        }
    }

    fun changeStatus(downloader: OkDownloader, downloadSataus: EDownloadSataus, percent: Double) {
        var appInfo: AppDownloadInfo? = null
        // Only the first bean with the downloader's md5 is updated. If none matches, appInfo stays
        // null and nothing is redrawn.
        var position = 0
        for ((index, appDownloadInfo) in data.withIndex()) {
            if (appDownloadInfo.md5 == downloader.md5) {
                appInfo = appDownloadInfo
                position = index
                break
            }
        }
        appInfo?.let {
            AppDownloadUtil.handleDownloadEvent(downloader, downloadSataus, percent, it)
            notifyItemChanged(position)
        }
    }

    fun installAppChange(isRemove: Boolean, packageName: String) {
        // When no bean has the package name, position stays 0 and row 0 is redrawn anyway.
        var position = 0
        for ((index, appDownloadInfo) in data.withIndex()) {
            if (appDownloadInfo.packageName == packageName) {
                AppDownloadUtil.handleAppInstallEvent(isRemove, appDownloadInfo)
                position = index
                break
            }
        }
        notifyItemChanged(position)
    }

    // data binding variable id of the item bean
    override fun getBeanVariableId(): Int = 9
}
