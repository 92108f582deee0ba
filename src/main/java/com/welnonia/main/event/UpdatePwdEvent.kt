package com.welnonia.main.event

import com.lib.core.event.BaseBusEvent

//更新密码Event
class UpdatePwdEvent : BaseBusEvent() {
}
