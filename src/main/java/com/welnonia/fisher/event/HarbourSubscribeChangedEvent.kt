package com.welnonia.fisher.event

import com.lib.core.event.BaseBusEvent

/**
 * 港口切换
 */
class HarbourSubscribeChangedEvent(val id: Int? = -1) : BaseBusEvent()
