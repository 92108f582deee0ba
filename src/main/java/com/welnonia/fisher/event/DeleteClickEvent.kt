package com.welnonia.fisher.event

import com.lib.core.event.BaseBusEvent

/**
 * 点击删除项事件
 */
class DeleteClickEvent(val position: Int) : BaseBusEvent()
