/*
 * Fixed pair of two strings, tocken and key, which as a data class are compared by value.
 */
package com.welnonia.main.mvp.model.bean

data class TokenData(
        val tocken: String,//token数据
        val key: String
)
