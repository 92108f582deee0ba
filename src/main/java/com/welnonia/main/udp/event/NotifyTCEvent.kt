/*
 * Bus event carrying a mutable flag saying whether TC is allowed.
 */
package com.welnonia.main.udp.event

import com.lib.core.event.BaseBusEvent

class NotifyTCEvent(var isAllowed: Boolean) : BaseBusEvent()
