package com.welnonia.fisher.event

import com.lib.core.event.BaseBusEvent

/**
 * 更新泊元套餐会员等级
 */
class UpdateBobyComboWhenMobileChangedEvent(val level: Int, val ratio: Double) : BaseBusEvent()
