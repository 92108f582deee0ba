/*
 * Base class for interceptors that need the response body as text. It proceeds with the request,
 * reads the whole body into the source's buffer, and unzips a copy when Content-Encoding is gzip.
 * It then decodes the text with the Content-Type charset, or UTF-8 by default, and passes the
 * string to the subclass, whose returned response is used.
 */
package com.lib.core.http.interceptor

import java.io.IOException
import java.nio.charset.StandardCharsets
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import okio.GzipSource

/**
 * 响应体拦截器
 */
abstract class ResponseBodyInterceptor: Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request().newBuilder().build()
        var response = chain.proceed(request)
        response.body?.run {
            val contentLength = contentLength()
            val source = source()
            // Reading only clones of this buffer leaves the body bytes in place, so the caller can
            // still consume the body.
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            var buffer = source.buffer
            if ("gzip".equals(response.header("Content-Encoding"), ignoreCase = true)) {
                GzipSource(buffer.clone()).use { gzippedResponseBody ->
                    buffer = okio.Buffer()
                    buffer.writeAll(gzippedResponseBody)
                }
            }
            var charset = StandardCharsets.UTF_8
            val contentType = contentType()
            if (contentType != null) {
                charset = contentType.charset(StandardCharsets.UTF_8)
            }
            // contentLength is -1 when the length is unknown, so only a body declared as empty
            // skips the subclass.
            if (contentLength != 0L) {
                val readString = buffer.clone().readString(charset)
                //响应体数据
                response = intercept(chain, response, readString)
            }
        }
        return response
    }

    @Throws(IOException::class)
    abstract fun intercept(
        chain: Interceptor.Chain,
        response: Response,
        readString: String
    ): Response

}
