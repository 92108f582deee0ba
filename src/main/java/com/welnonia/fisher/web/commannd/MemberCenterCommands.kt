/*
 * Provides web-view bridge commands for a member-center page. Query commands answer through
 * execute with "1"/"0" flags or fixed Chinese rule text, and their exec is empty. Navigation
 * commands act in exec and return "" from execute. The fixed texts describe how growth value is
 * earned and how VIP levels are demoted.
 */
package com.welnonia.fisher.web.commannd

import android.content.Context

import com.welnonia.fisher.ui.activity.CertificationActivity
import com.welnonia.fisher.ui.activity.UsableBoByActivity
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.welnonia.lib.network.monitor.NetworkManager
import com.welnonia.lib.network.monitor.NetworkType
import com.welnonia.lib.webview.bean.Request
import com.welnonia.lib.webview.command.Command
import com.welnonia.lib.webview.command.Commands
import com.welnonia.lib.webview.command.ResultBack
import com.blankj.utilcode.util.ResourceUtils
import com.lib.core.ext.showToast

object MemberCenterCommands : Commands() {
    @JvmStatic
    fun checkMipmapExistsByName() = object : Command {
        override fun exec(context: Context, request: Request, resultBack: ResultBack) {
        }

        override fun execute(context: Context, request: Request): String {
            // An empty or absent name returns "0" without a lookup. Otherwise
            // ResourceUtils.getMipmapIdByName gives 0 when no mipmap has that name, which maps to
            // "0", and any other id maps to "1".
            val name = request.data?.get("name")?.toString() ?: ""
            if (name.isEmpty()) return "0"
            return if (ResourceUtils.getMipmapIdByName(name) != 0) "1" else "0"
        }

        override fun name() = "checkMipmapExistsByName"
    }

    @JvmStatic
    fun rechargeBobyUpgrade() = object : Command {
        override fun exec(context: Context, request: Request, resultBack: ResultBack) {
        }

        override fun execute(context: Context, request: Request): String {
            // The text states that each yuan actually paid adds one growth value, that more growth
            // means a higher VIP level, and that refunds reduce growth value accordingly.
            return "充值每实付1元，即可增加1成长值，充的越多，成长值越高，对应的VIP等级越高，享受的特权和福利越好；发生退款时，对应的成长值也会减少"
        }

        override fun name() = "rechargeBobyUpgrade"
    }

    @JvmStatic
    fun relegationStrategy() = object : Command {
        override fun exec(context: Context, request: Request, resultBack: ResultBack) {
        }

        override fun execute(context: Context, request: Request): String {
            // The <br> separators mean the page is expected to render this as HTML. The text
            // describes the monthly check on the 7th, demotion after two consecutive months below
            // the minimum traffic use, automatic protection from May to August, VIP0 as the lowest
            // level and two months of protection for newly unlocked levels.
            return """每月7号统计上月流量消耗，连续2个月没有达到月保底流量消耗，则会自动降到上一VIP等级，请确保及时开机上传流量消耗<br>1、休渔期间（5月-8月）自动保级，不触发降级规则<br>2、VIPX的月最低流量消耗为XM(VIP0时不显示该行内容)<br>3、VIP0为最低可降等级<br>4、新解锁的高等级VIP平台赠送2个月的自动保级"""
        }

        override fun name() = "relegationStrategy"
    }

    @JvmStatic
    fun isCertification() = object : Command {
        override fun exec(context: Context, request: Request, resultBack: ResultBack) {
        }

        override fun execute(context: Context, request: Request): String {
            val userInfo = UserCacheUtils.getUserInfo()
            // Comparing with == true makes a null cached user, a null isAuth and false all produce
            // "0".
            return if (userInfo?.isAuth==true) "1" else "0"
        }

        override fun name() = "isCertification"
    }

    @JvmStatic
    fun goCertification() = object : Command {
        override fun exec(context: Context, request: Request, resultBack: ResultBack) {
            // Real-name verification is only allowed on a land network
            if (NetworkManager.getInstance().getNetworkType() == NetworkType.NETWORK_BXT_WIFI) {
                context.showToast("请在陆地网络下进行实名认证")
                return
            }
            // Any other network type, including ones NetworkManager cannot classify, goes straight
            // on to the certification screen. The request data is not read.
            CertificationActivity.launch()

        }

        override fun execute(context: Context, request: Request) = ""
        override fun name() = "goCertification"
    }

    @JvmStatic
    fun goUsableBoByListPage() = object : Command {
        override fun exec(context: Context, request: Request, resultBack: ResultBack) {
            // The page is opened unconditionally and the request data is ignored.
            UsableBoByActivity.launch()
        }

        override fun execute(context: Context, request: Request) = ""
        override fun name() = "goUsableBoByListPage"

    }

}
