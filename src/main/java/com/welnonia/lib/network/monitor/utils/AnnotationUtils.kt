/*
 * Finds the methods on an object that carry the NetworkMonitor annotation and take exactly one
 * NetworkType parameter. It returns each match as a NetworkTypeMethod holding the object, the
 * method and the annotation's filter.
 */
package com.welnonia.lib.network.monitor.utils

import com.welnonia.lib.network.monitor.NetworkMonitor
import com.welnonia.lib.network.monitor.NetworkType
import com.welnonia.lib.network.monitor.core.NetworkTypeMethod

internal object AnnotationUtils {
    fun findAnnotationMethod(any: Any): ArrayList<NetworkTypeMethod> {
        val funAnnotationList: ArrayList<NetworkTypeMethod> = ArrayList()
        // Walks from the runtime class up until superclass is null and collects each class's
        // declared methods, so private and inherited ones are included; an override and the method
        // it overrides are both matched.
        val methods = generateSequence<Class<*>>(any.javaClass) { it.superclass }.flatMap { it.declaredMethods.asSequence() }
        methods.forEach { method ->
            method.getAnnotation(NetworkMonitor::class.java)?.let { networkMonitorAnnotation ->
                val types: Array<Class<*>> = method.parameterTypes
                if (1 == types.size) {   //有且只有一个参数
                    //判断参数类型是否为NetworkType
                    if (types[0].name == NetworkType::class.java.name) {
                        // Methods with the annotation but a different signature are skipped
                        // without any error.
                        funAnnotationList.add(
                            NetworkTypeMethod(
                                any,
                                method,
                                networkMonitorAnnotation.filter
                            )
                        )
                    }
                }

            }
        }
        return funAnnotationList
    }
}
