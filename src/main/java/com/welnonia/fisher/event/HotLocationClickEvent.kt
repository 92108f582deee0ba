package com.welnonia.fisher.event

import com.welnonia.fisher.bean.SeaAreaItemBean
import com.lib.core.event.BaseBusEvent

/**
 * 海区地图列表选择事件
 */
class HotLocationClickEvent(
    val seaAreaItemBean: SeaAreaItemBean
) : BaseBusEvent()
