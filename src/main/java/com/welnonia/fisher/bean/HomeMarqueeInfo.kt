/*
 * Pairs a status code with a marquee list that is empty by default.
 */
package com.welnonia.fisher.bean

open class HomeMarqueeInfo(val status: Int, val list: List<MarqueeInfo>? = ArrayList())
