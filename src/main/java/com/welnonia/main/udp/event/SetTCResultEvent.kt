/*
 * Bus event reporting, through an immutable flag, whether setting TC succeeded.
 */
package com.welnonia.main.udp.event

import com.lib.core.event.BaseBusEvent

class SetTCResultEvent(val isSuccessed: Boolean) : BaseBusEvent()
