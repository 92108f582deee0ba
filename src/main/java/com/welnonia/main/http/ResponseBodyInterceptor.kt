/*
 * Base interceptor that reads a whole response body into a string, gunzipping it first when
 * Content-Encoding is gzip. It then hands the response, URL and text to the subclass's intercept,
 * which may return a new response. Responses without a body, or with a declared length of 0, skip
 * the subclass.
 */
package com.welnonia.main.http

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import okio.GzipSource
import java.io.IOException
import java.nio.charset.StandardCharsets

abstract class ResponseBodyInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        val response = chain.proceed(request)

        if (response != null) {
            val oldResBody = response.body ?: return response
            val contentLength = oldResBody.contentLength()
            val source = oldResBody.source()
            source.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
            var buffer: Buffer? = source.buffer()
            val gzipped = "gzip".equals(response.header("Content-Encoding"), ignoreCase = true)
            if (gzipped) {
                GzipSource(buffer!!.clone()).use { gzippedResponseBody ->
                    buffer = Buffer()
                    buffer!!.writeAll(gzippedResponseBody)
                }
            }

            val contentType = oldResBody.contentType()
            val charset = if (contentType != null) contentType.charset(StandardCharsets.UTF_8)!! else StandardCharsets.UTF_8

            // contentLength is -1 when the length is unknown, so only a declared zero length skips
            // the subclass.
            if (contentLength != 0L) {
                // Reading from a clone leaves the buffered body unconsumed, so a response returned
                // unchanged can still be read downstream.
                val readString = buffer!!.clone().readString(charset)
                return intercept(response, url, readString)
            }
        }
        return response
    }

    @Throws(IOException::class)
    abstract fun intercept(response: Response, url: HttpUrl?, readString: String?): Response

}
