/*
 * Books a sea area through AppRepository, then runs the callback only if that call returns without
 * throwing.
 */
package com.welnonia.fisher.utils

import com.welnonia.fisher.data.AppRepository

object SeaAreaHelper {

    suspend fun addSeaArea(id: Int,success:() ->Unit){
        AppRepository.bookSeaArea(id)
        success.invoke()
    }
}
