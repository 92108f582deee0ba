package com.welnonia.fisher.event

import com.lib.core.event.BaseBusEvent

/**
 * 海上电话首页
 */
class SeaPhoneActivityEvent : BaseBusEvent()
