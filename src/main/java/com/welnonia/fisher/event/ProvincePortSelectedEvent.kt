/*
 * Event carrying the chosen province port id.
 */
package com.welnonia.fisher.event

import com.lib.core.event.BaseBusEvent
import org.greenrobot.eventbus.EventBus

/**
 * 省份港口选择
 */
class ProvincePortSelectedEvent(
    val id: Int
) : BaseBusEvent() {
    companion object {
        /**
         * Wraps id in a new event and posts it to the default EventBus.
         */
        fun post(id: Int) {
            EventBus.getDefault().post(ProvincePortSelectedEvent(id))
        }
    }
}
