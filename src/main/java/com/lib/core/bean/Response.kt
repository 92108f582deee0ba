/*
 * Wraps a reply's code, message and optional data, and only code 1 counts as success.
 */
package com.lib.core.bean

data class Response<T>(
        val code: Int,
        val message: String? = "",
        val data: T? = null
) {
    /**
     * isSuccessful
     * @return Boolean
     */
    fun isSuccessful(): Boolean {
        // Any other code, including 0, means failure.
        return code == CODE_SUCCESSFUL
    }

    companion object {
        const val CODE_SUCCESSFUL = 1
    }
}
