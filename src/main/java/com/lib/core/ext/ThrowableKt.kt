/*
 * Turns a Throwable into an integer error code and a user-facing message, with errorCode and
 * errorMsg as property shortcuts. Codes come from an RxHttp status or parse error code, parsed to
 * Int with -1 as fallback. Messages start from a network-exception lookup of string resources
 * through BaseApp. Exception-specific text then overrides that lookup.
 */
package com.lib.core.ext

import android.content.Context
import android.net.ConnectivityManager
import com.google.gson.JsonSyntaxException
import com.lib.core.R
import com.lib.core.base.BaseApp
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException

/**
 * 获取 ErrorCode
 */
fun Throwable.getErrorCode(): Int {
    // Every branch yields a string. A status code of "404" becomes 404, while a non-numeric or
    // null code falls through the catch to -1.
    val errorCode = when (this) {
        is HttpStatusCodeException -> this.statusCode
        is ParseException -> this.errorCode
        else -> "-1"
    }
    return try {
        errorCode.toInt()
    } catch (e: Exception) {
        -1
    }
}

/**
 * 获取 ErrorMsg
 */
fun Throwable.getErrorMsg(): String {
    var message: String? = handleNetworkException(this)
    // These branches override the network lookup. The three types here never match it, so the
    // order does not matter.
    when (this) {
        is HttpStatusCodeException -> {
            message = "Http状态码异常"
        }
        is JsonSyntaxException -> {
            message = "数据解析失败,请检查数据是否正确"
        }
        is ParseException -> {
            // Uses the exception's own message, falling back to its error code string.
            message = this.message ?: this.errorCode
        }
    }
    // Falls back from the chosen text to the exception message, then to toString(), so the result
    // is never null.
    return message ?: this.message ?: this.toString()
}

private fun <T> handleNetworkException(throwable: T): String? {
    val errorMessage: Int = when (throwable) {
        is UnknownHostException -> {
            // Picks network_error when no active network is available, otherwise
            // notify_no_network.
            if (!isNetworkConnected(BaseApp.getInstance())) R.string.network_error else R.string.notify_no_network
        }
        is SocketTimeoutException, is TimeoutException -> {
            R.string.time_out_please_try_again_later
        }
        is ConnectException -> {
            R.string.esky_service_exception
        }
        else -> -1
    }
    // -1 marks an unmatched type and yields null, letting getErrorMsg fall back.
    return if (errorMessage == -1) {
        null
    } else {
        BaseApp.getInstance().getString(errorMessage)
    }
}

// 检查网络是否可用
private fun isNetworkConnected(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetworkInfo
    // A missing active network counts as not connected.
    return activeNetwork?.isAvailable == true
}

val Throwable.errorCode: Int
    /**
     * JvmName keeps the getter from clashing with getErrorCode() on the JVM, where both would
     * share one signature.
     */
    @JvmName("errorCodeOf") get() = getErrorCode()

val Throwable.errorMsg: String
    @JvmName("errorMsgOf") get() = getErrorMsg()
