/*
 * Base for commands answering via exec; final execute always returns an empty string.
 */
package com.welnonia.lib.webview.command

import android.content.Context
import com.welnonia.lib.webview.bean.Request

/**
 * POST request command
 */
abstract class PostCommand : Command {
    final override fun execute(context: Context, request: Request): String {
        return ""
    }
}
