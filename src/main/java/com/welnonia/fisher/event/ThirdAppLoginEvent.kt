package com.welnonia.fisher.event

import com.lib.core.event.BaseBusEvent

/**
 * ThirdUri 授权成功
 */
class ThirdAppLoginEvent : BaseBusEvent()
