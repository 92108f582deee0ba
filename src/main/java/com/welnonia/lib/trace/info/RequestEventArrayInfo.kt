/*
 * Upload entry pairing an event id and date with a count.
 */
package com.welnonia.lib.trace.info

data class RequestEventArrayInfo (
    //EventTrace.ClickEvent
    val eventId : String,
    //CID
    val cid : String = "",

    val count : Int,

    val date : String,
    //extra map
    val map : String = ""
)
