/*
 * Builds one Retrofit lazily, on the first read of retrofit after a NetProvider is set, and keeps
 * it until setNetProvider is called again. build turns the provider's interceptors, optional cache
 * folder and base address into an OkHttpClient, then adds Gson conversion and RxJava 2 call
 * adaptation.
 */
package com.lib.core.http

import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds one Retrofit (Gson replies, RxJava 2 calls) from the NetProvider set last.
 */
object RetrofitHelper {
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes of disk cache.
     */
    private const val CACHE_SIZE = 10L * 1024 * 1024
    private var netProvider: NetProvider? = null

    fun setNetProvider(provider: NetProvider) {
        netProvider = provider
        // Drops the built instance so that the next read of retrofit rebuilds it from the new
        // provider.
        retrofit = null
    }

    /**
     * Null until a NetProvider is set.
     */
    var retrofit: Retrofit? = null
        get() {
            // With no provider the getter returns null and stores nothing, so a read after
            // setNetProvider still builds.
            if (field == null) field = netProvider?.let { build(it) }
            return field
        }
        private set

    private fun build(provider: NetProvider): Retrofit {
        val builder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
        // Interceptors are added in list order, so the first one in the list sees each request
        // first.
        provider.getInterceptors().forEach { builder.addInterceptor(it) }
        provider.getCacheFile()?.let { builder.cache(Cache(it, CACHE_SIZE)) }
        val baseUrl = provider.getBaseUrl().let { if (it.endsWith("/")) it else "$it/" }
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
}
