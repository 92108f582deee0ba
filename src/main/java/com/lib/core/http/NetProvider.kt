package com.lib.core.http

import java.io.File
import okhttp3.Interceptor

/**
 * What RetrofitHelper builds its client from: the interceptors in order, the base address and an
 * optional cache folder.
 */
interface NetProvider {
    fun getInterceptors(): ArrayList<Interceptor>
    fun getBaseUrl(): String
    fun getCacheFile(): File?
}
