package com.welnonia.fisher.event

import com.lib.core.event.BaseBusEvent

/**
 * 刷新天气事件
 */
class RefreshHomeWeatherEvent(
    val success: Boolean, //请求结果 true 成功 false 失败
    val sourcePage: Int //来源页面 0 首页 1 天气详情
) : BaseBusEvent()
