package com.welnonia.main.event

import com.lib.core.event.BaseBusEvent

//更新用户信息Event
class UpdateUserInfoEvent : BaseBusEvent() {
}
