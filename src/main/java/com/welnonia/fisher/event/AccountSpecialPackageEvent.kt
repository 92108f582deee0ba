package com.welnonia.fisher.event

import com.lib.core.event.BaseBusEvent

/**
 * 开启套餐购买
 */
class AccountSpecialPackageEvent : BaseBusEvent()
