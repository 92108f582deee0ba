package com.welnonia.fisher.event

import com.welnonia.lib.push.PushChannel
import com.lib.core.event.BaseBusEvent

/**
 * 授权成功事件
 */
class PushSuccessEvent(val pushChannel: PushChannel?) : BaseBusEvent()
