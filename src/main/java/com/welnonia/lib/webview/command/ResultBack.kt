package com.welnonia.lib.webview.command

import com.welnonia.lib.webview.bean.Request
import com.welnonia.lib.webview.bean.Response

/**
 * Callback interface after command execution
 */
interface ResultBack {
    /**
     * A null result is allowed and is passed on as it is.
     */
    fun onResult(request: Request, result: Response? = null)
}
