/*
 * Holds a nullable list of phone strings, empty when not supplied.
 */
package com.welnonia.main.bean

data class ForceDownAppConfig(
    val blackPhone:List<String>? = ArrayList()
)
