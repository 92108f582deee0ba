/*
 * Holds three service contact entries and a visibility flag for the first one as observable fields
 * for data binding, and attaches a copy-to-clipboard action to a text view.
 */
package com.welnonia.fisher.ui.viewmodel

import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import com.welnonia.fisher.enums.EYourService
import com.welnonia.fisher.enums.EYourServiceXiaoMei
import com.welnonia.fisher.enums.EYourServiceXiaoShen
import com.welnonia.fisher.enums.EYourServiceXiaoYing
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.lib.core.base.BaseViewModel
import com.lib.core.ext.showToast

class YourOnlyServiceViewModel : BaseViewModel() {
    val xiaoMei = ObservableField<EYourService>(EYourServiceXiaoMei())
    val xiaoYing = ObservableField<EYourService>(EYourServiceXiaoYing())
    val xiaoShen = ObservableField<EYourService>(EYourServiceXiaoShen())
    val xiaoMeiVisibleOF = ObservableField<Int>(View.GONE)

    init {
        // A missing VIP level counts as 0. The first entry is shown only at level 7 or above, so
        // level 6 keeps it GONE.
        val vipLevel = UserCacheUtils.getVipLevel() ?: 0
        xiaoMeiVisibleOF.set(if (vipLevel>=7) View.VISIBLE else View.GONE)
    }

    /**
     * Installs a click listener rather than copying at once. The view's tag, as text, is what gets
     * copied.
     */
    fun copyWechat(tvCopyWechat: TextView) {
        tvCopyWechat.setOnClickListener {
            val context = it.tag?.toString().orEmpty()
            if (context.isNotEmpty()) {
                showToast("复制成功，请在微信中点击 添加朋友并粘贴即可")
            }
            // The copy runs whether or not the toast was shown.
            ClipboardUtils.copyText(context)
        }
    }
}
