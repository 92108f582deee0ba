/*
 * Shows a member-center web page whose error layout, web view client and title are fixed by this
 * class. The title is always replaced with a constant string. It also keeps a list of bundled
 * image names that loadImage can turn into PNG responses in place of network images.
 */
package com.welnonia.fisher.ui.fragment

import android.content.Context
import android.graphics.BitmapFactory
import android.webkit.WebResourceResponse
import com.welnonia.fisher.R
import com.welnonia.fisher.ui.activity.BaseOwnnerWebActivity
import com.welnonia.fisher.weight.web.MemberCenterWebViewClient
import com.welnonia.lib.webview.base.BaseWebViewFragment
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ResourceUtils

/**
 * 内嵌网页
 */
class MemberCenterWebFragment : BaseOwnnerWebFragment() {

    /**
     * The inclusive range 0..10 gives 11 names, vip0 through vip10; 10..60 step 10 adds 6 more,
     * type10 through type60, for 17 names.
     */
    private val imgLocalList = arrayListOf<String>().apply {
        for (i in 0..10) {
            this.add("vip$i")
        }

        for (i in 10..60 step 10) {
            this.add("type$i")
        }
    }

    override fun getErrorLayoutEntity(): BaseWebViewFragment.ErrorLayoutEntity {
        val entity = BaseWebViewFragment.ErrorLayoutEntity()
        entity.layoutRes = R.layout.error_layout_member_center
        entity.reloadId = 0
        return entity
    }

    override fun getWebViewClient(): MemberCenterWebViewClient {
        return MemberCenterWebViewClient(this)
    }

    /**
     * Throws ClassCastException if the host activity is not a BaseOwnnerWebActivity.
     */
    fun showError() {
        (requireActivity() as BaseOwnnerWebActivity).showError()
    }

    override fun setTitle(title: CharSequence) {
        super.setTitle("会员中心")
    }

    /**
     * Returns null for any name not in imgLocalList, so the caller can fall back. Matching names
     * are decoded from mipmap resources and re-encoded as an image/png stream.
     */
    private fun loadImage(context: Context, imgName: String): WebResourceResponse? {
        if (imgLocalList.contains(imgName)) {
            // Only the prefix changes: "type20" becomes "member_equities_20", while "vip3" stays
            // "vip3".
            val newImgName = if (imgName.startsWith("type")) {
                imgName.replace("type", "member_equities_")
            } else {
                imgName
            }
            val imgId = ResourceUtils.getMipmapIdByName(newImgName)
            val bytes = ImageUtils.bitmap2Bytes(
                BitmapFactory.decodeResource(context.resources, imgId)
            )
            val inputStream = ConvertUtils.bytes2InputStream(bytes)
            return WebResourceResponse("image/png", "UTF-8", inputStream)
        }
        return null
    }
}
