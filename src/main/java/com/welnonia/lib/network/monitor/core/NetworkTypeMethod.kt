/*
 * Pairs a receiver object with one annotated method and its optional NetworkType filter.
 */
package com.welnonia.lib.network.monitor.core

import com.welnonia.lib.network.monitor.NetworkType

import java.lang.reflect.Method

class NetworkTypeMethod(val any: Any? = null, val method: Method? = null, val filter: Array<out NetworkType>? = null)
