package com.welnonia.main.event

import com.lib.core.event.BaseBusEvent

//停止下载事件
class StopDownloadEvent(val tag:String) : BaseBusEvent() {

}
