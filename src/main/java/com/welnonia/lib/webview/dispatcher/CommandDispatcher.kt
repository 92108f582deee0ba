/*
 * Bridges Request objects to CommandsManager: execute returns a command's string at once, while
 * exec starts a command with a ResultBack that logs the response and, through
 * MainLooper.runOnUiThread, passes it first to an optional DispatcherCallBack and then to the
 * WebView when it is a BaseWebView. Exceptions from starting a command or from handing off its
 * result are caught and printed or logged, not rethrown.
 */
package com.welnonia.lib.webview.dispatcher

import android.content.Context
import android.util.Log
import android.webkit.WebView
import com.welnonia.lib.webview.bean.Request
import com.welnonia.lib.webview.bean.Response
import com.welnonia.lib.webview.command.CommandsManager
import com.welnonia.lib.webview.command.ResultBack
import com.welnonia.lib.webview.utils.MainLooper
import com.google.gson.Gson
import com.just.agentweb.BaseWebView

/**
 * Distribution of instructions
 */
object CommandDispatcher {

    val gson: Gson by lazy {
        Gson()
    }

    fun execute(context: Context?, request: Request?): String {
        // Throws NullPointerException if either argument is null, and nothing here catches it.
        return CommandsManager.findAndExecLocalCommandExecute(context!!, request!!)
    }

    fun exec(context: Context, request: Request, webView: WebView, dispatcherCallBack: DispatcherCallBack?) {
        try {
            execLocalCommand(context, request, webView, dispatcherCallBack)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun execLocalCommand(context: Context, request: Request, webView: WebView, dispatcherCallBack: DispatcherCallBack?) {
        // If no command matches, this ResultBack is never invoked and the WebView receives
        // nothing.
        CommandsManager.findAndExecLocalCommand(context, request, object : ResultBack {
            override fun onResult(request: Request, result: Response?) {
                try {
                    handleCallback(request, result, webView, dispatcherCallBack)
                } catch (e: Exception) {
                    Log.e("CommandDispatcher", "Command exec error!!!!", e)
                }
            }
        })
    }

    private fun handleCallback(request: Request, response: Response?, webView: WebView, dispatcherCallBack: DispatcherCallBack?) {
        Log.d("CommandDispatcher", String.format("Callback result: action= %s, result= %s", request.command, response))
        MainLooper.runOnUiThread(Runnable {
            // The Boolean returned by preHandleBeforeCallback is ignored, so BaseWebView handling
            // runs regardless.
            dispatcherCallBack?.preHandleBeforeCallback(request, response)
            if (webView is BaseWebView) {
                webView.handleCallback(request, response)
            }
        })
    }

    interface DispatcherCallBack {
        fun preHandleBeforeCallback(request: Request, response: Response? = null): Boolean
    }
}
