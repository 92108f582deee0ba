package com.welnonia.fisher.event

import com.lib.core.event.BaseBusEvent

/**
 * 泊元余额不足
 */
class BobyNotEnoughEvent : BaseBusEvent()
