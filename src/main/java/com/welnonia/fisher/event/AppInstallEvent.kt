package com.welnonia.fisher.event

import com.lib.core.event.BaseBusEvent

/**
 * 应用安装状态变化
 */
class AppInstallEvent(
    val isRemove: Boolean,
    val packageName: String
) : BaseBusEvent()
