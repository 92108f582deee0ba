package com.welnonia.fisher.event

import com.lib.core.event.BaseBusEvent

/**
 * 自动登录
 */
class AutoLoginEvent : BaseBusEvent()
