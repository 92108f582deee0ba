/*
 * Returns a new IoMainScheduler on every call, typed by the caller.
 */
package com.lib.core.rx

import com.cxz.wanandroid.rx.scheduler.IoMainScheduler

object SchedulerUtils {
    fun <T> ioToMain(): IoMainScheduler<T> {
        return IoMainScheduler()
    }
}
