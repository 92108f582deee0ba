package com.welnonia.fisher.event

import com.lib.core.event.BaseBusEvent

/**
 * 点击事件
 */
class ItemClickEvent(val position: Int? = -1) : BaseBusEvent()
