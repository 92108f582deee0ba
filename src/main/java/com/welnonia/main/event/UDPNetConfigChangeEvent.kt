package com.welnonia.main.event

import com.lib.core.event.BaseBusEvent

//网络配置变更
class UDPNetConfigChangeEvent(val cmd: String) : BaseBusEvent() {

}
