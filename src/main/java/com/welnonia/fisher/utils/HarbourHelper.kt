/*
 * Saves a harbour id through the repository, then posts it as a selection event and calls success.
 */
package com.welnonia.fisher.utils

import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.event.ProvincePortSelectedEvent

object HarbourHelper {

    suspend fun addHarbour(id: Int, success: () -> Unit) {
        AppRepository.addHarbour(id.toString())
        ProvincePortSelectedEvent.post(id)
        success()
    }

}
