/*
 * Mutable environment entry: type, name, base URL and a nullable checked flag defaulting to false.
 */
package com.welnonia.fisher.bean

data class EnvInfo(
    var type: Int,
    var name: String,
    var baseUrl: String,
    var isChecked: Boolean? = false,
)
