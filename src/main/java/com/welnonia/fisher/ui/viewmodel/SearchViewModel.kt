/*
 * Subclasses supply loadData for a query text; search runs it inside the base class's launch and
 * posts the returned section list to searchDatasSLE for observers.
 */
package com.welnonia.fisher.ui.viewmodel

import com.welnonia.fisher.bean.MySearchSection
import com.lib.core.base.BaseViewModel
import com.lib.core.livedata.SingleLiveEvent

abstract class SearchViewModel : BaseViewModel() {

    val searchDatasSLE = SingleLiveEvent<List<MySearchSection>>()


    abstract suspend fun loadData(text: String): List<MySearchSection>

    open fun search(text: String) {
        launch {
            val mySearchSections = loadData(text)
            searchDatasSLE.postValue(mySearchSections)
        }

    }

}
