package com.welnonia.fisher.event

import com.lib.core.event.BaseBusEvent

/**
 * 网络变化事件
 */
class NetworkControlChangeEvent(
    val isCanOnline: Boolean
) : BaseBusEvent()
