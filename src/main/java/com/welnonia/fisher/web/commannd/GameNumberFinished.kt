/*
 * Provides a web command named numberFinished. exec checks whether the package com.welnonia.video
 * is installed: if so it shows a toast and launches that app, otherwise it shows DialogHelper2's
 * video-number dialog. execute returns null, so the command yields no value.
 */
package com.welnonia.fisher.web.commannd

import android.content.Context
import com.welnonia.fisher.helper.DialogHelper2
import com.welnonia.fisher.utils.AppUtil
import com.welnonia.lib.webview.bean.Request
import com.welnonia.lib.webview.command.Command
import com.welnonia.lib.webview.command.Commands
import com.welnonia.lib.webview.command.ResultBack
import com.blankj.utilcode.util.AppUtils
import com.lib.core.ext.showToast
import kotlin.jvm.JvmStatic

/**
 * 完成次数
 */
object GameNumberFinished : Commands() {

    @JvmStatic
    fun execCommand() = object : Command {
        override fun exec(context: Context, request: Request, resultBack: ResultBack) {
            // The check and the launch use the same hard-coded package name, so both must change
            // together.
            if (AppUtil.isAppInstalled("com.welnonia.video")){
                context.showToast("即将进入示例App中进行抽奖")
                AppUtils.launchApp("com.welnonia.video")
            }else{
                DialogHelper2.showVideoNumberMaxDialog(context)
            }
        }

        override fun execute(context: Context, request: Request): String? {
            return null
        }

        override fun name(): String {
            return "numberFinished"
        }
    }

}
