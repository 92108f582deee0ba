package com.welnonia.fisher.event

import com.lib.core.event.BaseBusEvent

/**
 * 优惠券变化
 */
class CouponsChangedEvent : BaseBusEvent()
