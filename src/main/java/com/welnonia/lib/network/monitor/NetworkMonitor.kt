/*
 * Marks a method for NetworkManager calls. Runtime retention keeps it readable by reflection. By
 * default filter lists the three types BXT_WIFI, NONE and NORMAL.
 */
package com.welnonia.lib.network.monitor

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class NetworkMonitor(
    vararg val filter:NetworkType = [NetworkType.NETWORK_BXT_WIFI, NetworkType.NETWORK_NONE, NetworkType.NETWORK_NORMAL]

)
