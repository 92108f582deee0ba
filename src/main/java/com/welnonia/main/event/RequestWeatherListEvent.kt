package com.welnonia.main.event

import com.lib.core.event.BaseBusEvent

//请求我的天气列表
class RequestWeatherListEvent : BaseBusEvent() {
}
