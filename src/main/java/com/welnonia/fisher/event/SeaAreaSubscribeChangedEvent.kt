package com.welnonia.fisher.event

import com.lib.core.event.BaseBusEvent

/**
 * 海区变更
 */
class SeaAreaSubscribeChangedEvent(
    val sIds: String
) : BaseBusEvent()
