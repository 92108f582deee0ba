/*
 * Gives each subclass its own store, named by that subclass's simple class name, and a call that
 * clears it.
 */
package com.welnonia.fisher.utils.mmkv

import com.lib.core.utils.MMKVUtils

/**
 * 功能：缓存工具基类，封装了常用方法，每个子类使用以自身类名命名的独立缓存
 */
abstract class BaseCacheUtils {

    protected fun getInstance(): MMKVUtils {
        return MMKVUtils.getInstance(this.javaClass.simpleName)
    }

    fun clearAll() {
        getInstance().clearAll()
    }
}
