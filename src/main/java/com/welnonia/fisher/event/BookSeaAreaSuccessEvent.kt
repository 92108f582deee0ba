package com.welnonia.fisher.event

import com.welnonia.fisher.bean.BookedSeaAreasBean
import com.lib.core.event.BaseBusEvent

/**
 *  订阅海区申请成功
 */
class BookSeaAreaSuccessEvent(
    val bookedSeaAreasBean: BookedSeaAreasBean
) : BaseBusEvent()
