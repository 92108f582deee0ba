/*
 * Sets BXTNetProvider on first access, then lazily creates one ApiService.
 */
package com.welnonia.main.http

import com.lib.core.http.RetrofitHelper

object ApiHelper {

    init {
        RetrofitHelper.setNetProvider(BXTNetProvider())
    }

    /**
     * JvmName avoids a JVM clash with getService(), which returns this same instance.
     */
    @get:JvmName("service")
    val service: ApiService by lazy { RetrofitHelper.retrofit!!.create(ApiService::class.java) }

    fun getService(): ApiService = service
}
