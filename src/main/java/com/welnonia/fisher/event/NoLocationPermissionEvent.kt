package com.welnonia.fisher.event

import com.lib.core.event.BaseBusEvent

/**
 * 定位权限不足
 */
class NoLocationPermissionEvent : BaseBusEvent()
