/*
 * Provides a web command named finishActivity that closes the calling screen. exec finishes the
 * context only when it is an Activity, so any other context is left untouched, and execute returns
 * null.
 */
package com.welnonia.fisher.web.commannd

import android.app.Activity
import android.content.Context
import com.welnonia.lib.webview.bean.Request
import com.welnonia.lib.webview.command.Command
import com.welnonia.lib.webview.command.Commands
import com.welnonia.lib.webview.command.ResultBack
import kotlin.jvm.JvmStatic

/**
 * 关闭当前页面
 */
object FinishActivityCommands : Commands() {


    @JvmStatic
    fun execCommand(): Command = object : Command {
        override fun exec(context: Context, request: Request, resultBack: ResultBack) {
            if (context is Activity) {
                context.finish()
            }
        }

        override fun execute(context: Context, request: Request): String? {
            return null
        }

        override fun name(): String {
            return "finishActivity"
        }
    }


}
