package com.welnonia.lib.push.utils

import com.blankj.utilcode.util.LogUtils

object Log {
    var isPrint = false

    /**
     * print log instead of Log.e(), and also serve last resort of stopping the printing of logs
     *
     * @param contents messages to be print
     */
    fun i(vararg contents: String) {
        // Nothing is logged unless isPrint is set to true, and it starts as false.
        if (isPrint) {
            LogUtils.e(contents)
        }
    }
}
