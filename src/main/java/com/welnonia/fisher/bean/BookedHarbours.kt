package com.welnonia.fisher.bean

//已经预约的港口id
data class BookedHarbours(
    val id: Int?
)
