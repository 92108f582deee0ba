package com.welnonia.fisher.event

import com.lib.core.event.BaseBusEvent

/**
 * 忘记登录密码
 */
class ForgotPwdEvent : BaseBusEvent()
