/*
 * Upload payload: the app's package name and its event entries.
 */
package com.welnonia.lib.trace.info

data class RequestEventObjInfo (
    //固定，标识那个应用
    val packageName : String,

    val events : List<RequestEventArrayInfo>
)
