package com.welnonia.fisher.event

import com.lib.core.event.BaseBusEvent

/**
 * WebView标题修改
 */
class WebTitleChangedEvent(val title: String) : BaseBusEvent()
