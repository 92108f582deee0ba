package com.welnonia.fisher.event

import com.lib.core.event.BaseBusEvent

/**
 * 需要隐藏的一级菜单
 */
class MenuHiddenEvent(
    val hidden: List<String>
) : BaseBusEvent()
