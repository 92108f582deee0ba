package com.welnonia.fisher.event

import com.lib.core.event.BaseBusEvent

/**
 * 请求天气列表
 */
class RequestWeatherListEvent : BaseBusEvent()
