/*
 * Converts the VIP upgrade result, read by Gson from levelCode and memberProfitInfoList, into what
 * the upgrade dialog shows. The type picks the title, hint, visibility flags and button label. A
 * null type or type 0 hides both views and gives an empty title and hint.
 */
package com.welnonia.fisher.bean

import android.text.SpannableStringBuilder
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.google.gson.annotations.SerializedName

data class VIPUpgradeWelfareInfo(
    var type: Int? = null,
    @SerializedName("levelCode")
    var vipLevel: Int,
    @SerializedName("memberProfitInfoList")
    var list: List<MemberProfitInfo>? = arrayListOf()
) {


    // 首次或二次升级时显示福利信息
    fun welfareInfoVisibility() = when (type) {

        TYPE_FIRST_UPGRADED, TYPE_SECOND_UPGRADED -> View.VISIBLE

        else -> View.GONE
    }

    fun getTitle(): String {
        return when (type) {

            // For type 1 and vipLevel 3, the title is two lines and the first ends in VIP3. Type 2
            // gives only that first line.
            TYPE_FIRST_UPGRADED -> "恭喜您，升级至VIP${vipLevel}\n以下福利可领取"

            TYPE_SECOND_UPGRADED -> "恭喜您，升级至VIP$vipLevel"

            else -> ""
        }
    }


    // type = 2 :提示可前往会员中心查收
    fun getSecondUpgraded(): SpannableStringBuilder {
        return when (type) {

            // SpanUtils setters style the most recently appended text, so only the second line
            // shrinks to 0.65 of the font size.
            TYPE_SECOND_UPGRADED -> SpanUtils().append("超多权益已放入您的会员中心")
                .append("\n请前往会员中心查看具体内容").setFontProportion(0.65f).create()

            else -> SpanUtils().create()
        }

    }

    // 有二次升级才显示
    fun visibilitySecondUpgraded() = when (type) {

        TYPE_SECOND_UPGRADED -> View.VISIBLE

        else -> View.GONE
    }


    // “立即领取”或“查看我的会员”
    fun btnText():String {

        // Type 2 always gets the member-center label. Other types get the claim label only when
        // hasFreeBoby returns true.
        return if (type == TYPE_SECOND_UPGRADED)
            "查看我的会员"
        else {
            if (hasFreeBoby()) "立即领取" else "查看我的会员"
        }

    }


    // 是否有可领取的未领取会员物品 //default false
    fun hasFreeBoby():Boolean {

        // A null list counts as empty. The loop returns true at the first item whose needReceive()
        // is true.
        val data = list ?: arrayListOf()

        if (data.isEmpty())
            return false

        data.forEach {
            if (it.needReceive())
                return true
        }
        return false
    }


    companion object {

        const val TYPE_NEVER_UPGRADED = 0

        const val TYPE_FIRST_UPGRADED = 1

        const val TYPE_SECOND_UPGRADED = 2

    }
}
