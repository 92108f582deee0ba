/*
 * Pairs an id with a url; both are mutable and non-null.
 */
package com.welnonia.fisher.bean

data class HomeBean(
    var id: String,
    var url: String
)
