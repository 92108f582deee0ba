/*
 * Base for commands answering via execute; final exec is empty, never calling ResultBack.
 */
package com.welnonia.lib.webview.command

import android.content.Context
import com.welnonia.lib.webview.bean.Request

/**
 * GET request command
 */
abstract class GetCommand : Command {
    final override fun exec(context: Context, request: Request, resultBack: ResultBack) {

    }
}
