package com.welnonia.lib.webview.command

import android.content.Context
import com.welnonia.lib.webview.bean.Request

/**
 * Interface that each command needs to implement
 */
interface Command {
    /**
     * Reports its result through resultBack, while execute returns one directly.
     */
    fun exec(context: Context, request: Request, resultBack: ResultBack)

    fun execute(context: Context, request: Request): String?

    fun name(): String

}
