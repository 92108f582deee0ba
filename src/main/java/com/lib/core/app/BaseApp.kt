/*
 * Stores the running application and its context in companion statics during onCreate, then sets
 * up crash logging; subclasses can override initCrash to change that step.
 */
package com.lib.core.app

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.multidex.MultiDexApplication
import com.blankj.utilcode.util.CrashUtils
import kotlin.properties.Delegates

open class BaseApp: MultiDexApplication() {

    @SuppressLint("MissingPermission")
    override fun onCreate() {
        super.onCreate()
        instance = this
        context = applicationContext
        initCrash()
    }

    /**
     * 捕获应用异常日志
     */
    open fun initCrash() {
        CrashUtils.init("${externalCacheDir}/crash")
    }

    companion object {
        lateinit var instance: Application

        /**
         * Reading this before onCreate has run throws IllegalStateException, and only this class
         * can assign it.
         */
        var context: Context by Delegates.notNull()
            private set
    }

}
