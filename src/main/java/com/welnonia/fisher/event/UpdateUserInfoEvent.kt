package com.welnonia.fisher.event

import com.lib.core.event.BaseBusEvent

/**
 * 更新用户信息
 */
class UpdateUserInfoEvent : BaseBusEvent()
