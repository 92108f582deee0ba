package com.welnonia.main.event

import com.lib.core.event.BaseBusEvent

//登录数据更新事件
class LoginDataChangeEvent : BaseBusEvent() {
}
