/*
 * Holds an integer index alongside a Long time value, with value-based equality.
 */
package com.welnonia.fisher.bean

data class FifteenDayTimeBean(val index: Int, val time: Long)
