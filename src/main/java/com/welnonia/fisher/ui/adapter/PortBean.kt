/*
 * Holds a single port name as an immutable data value.
 */
package com.welnonia.fisher.ui.adapter

data class PortBean(
    val portName: String
)
