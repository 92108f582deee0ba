package com.welnonia.fisher.event

import com.lib.core.event.BaseBusEvent

/**
 * 收到新消息
 */
class NewCenterMessageEvent : BaseBusEvent()
