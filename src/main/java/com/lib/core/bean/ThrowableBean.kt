/*
 * Pairs a required throwable with an optional tag that defaults to null.
 */
package com.lib.core.bean

data class ThrowableBean (
    val tag: String? = null,
    val throwable: Throwable
)
