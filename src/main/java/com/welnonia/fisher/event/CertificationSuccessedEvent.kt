package com.welnonia.fisher.event

import com.lib.core.event.BaseBusEvent

/**
 * 实名认证成功
 */
class CertificationSuccessedEvent : BaseBusEvent()
