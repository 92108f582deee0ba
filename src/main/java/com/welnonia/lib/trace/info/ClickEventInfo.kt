/*
 * One stored click event; an id of 0 lets Room generate the key on insert.
 */
package com.welnonia.lib.trace.info

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ClickEventInfo (

    @PrimaryKey(autoGenerate = true)
    val id : Long = 0,
    //EventTrace.ClickEvent
    val eventId : String,
    //CID
    val cid : String,

    val date : String,
    //extra map
    val map : String
)
