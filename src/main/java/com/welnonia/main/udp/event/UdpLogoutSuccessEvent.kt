package com.welnonia.main.udp.event

import com.lib.core.event.BaseBusEvent

/**
 * 当前udp账号退出成功
 */
class UdpLogoutSuccessEvent : BaseBusEvent()
