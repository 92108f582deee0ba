package com.welnonia.fisher.event

import com.lib.core.event.BaseBusEvent

/**
 * 更新昵称事件
 */
class UpdateNameEvent : BaseBusEvent()
