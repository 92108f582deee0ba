package com.welnonia.main.event

import com.lib.core.event.BaseBusEvent

//登出 Event
class LogoutEvent : BaseBusEvent() {
}
