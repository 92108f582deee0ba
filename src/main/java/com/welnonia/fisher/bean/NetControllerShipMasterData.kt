/*
 * Pairs an integer switch, defaulting to 1, with a mutable list of device entries.
 */
package com.welnonia.fisher.bean

data class NetControllerShipMasterData(
    val switch: Int = 1,
    val list: MutableList<NetControllerShipMasterInfo> = mutableListOf()
)
