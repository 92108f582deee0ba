/*
 * Bus event carrying one nullable Int, wep, which receivers must null-check.
 */
package com.welnonia.fisher.event

import com.lib.core.event.BaseBusEvent

class WeatherDetailEvent(val wep: Int?) : BaseBusEvent()
