package com.welnonia.fisher.event

import com.lib.core.event.BaseBusEvent

/**
 * 获取海区名称
 */
class SeaAreaNameEvent(val seaAreaName: String) : BaseBusEvent()
