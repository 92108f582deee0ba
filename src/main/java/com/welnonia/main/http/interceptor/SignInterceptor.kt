/*
 * Adds a "sign" parameter to requests whose path equals the path of a UseSign annotation on an
 * ApiService method. intercept builds the path with a leading slash, and checkParamsSing scans
 * ApiService by reflection on every request. buildNewParams then picks a path by HTTP method. A
 * GET gets the sign added to its query, and a POST with a form body gets it added as a form field.
 * Other methods and non-form bodies pass through unchanged. The sign comes from SignUtil.getSign
 * over a map from parameter names to decoded values.
 */
package com.welnonia.main.http.interceptor

import com.welnonia.main.http.ApiService
import com.welnonia.main.http.annotation.UseSign
import com.welnonia.fisher.utils.SignUtil
import java.io.IOException
import java.util.HashMap
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

/**
 * @des 拦截加参Sign
 */
public class SignInterceptor : Interceptor {


    /**
     * Intercepts the given chain.
     *
     * Returns an intercepted request and/or response.
     * @throws IOException some  I/O error.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val httpUrl = request.url
        var newRequest = request

        val path = "/" + getPath(httpUrl)
        if (checkParamsSing(path)) {
            newRequest = buildNewParams(request, httpUrl)
        }
        return chain.proceed(newRequest)
    }

    private fun buildNewParams(request: Request, newUrl: HttpUrl): Request {
        // Lowercasing lets "GET" and "POST" match the branches below.
        val method = request.method.toLowerCase()
        val newRequest = when (method) {
            "get" -> buildGet(request)
            "post" -> buildPost(request)
            else -> request
        }
        return newRequest
    }

    private fun buildGet(request: Request): Request {
        val httpUrl = request.url
        val names = httpUrl.queryParameterNames
        //构建签名
        names ?.let{
            // The map keeps one value per name; for a repeated name, queryParameter returns its
            // first value.
            val params: MutableMap<String, String> = HashMap()
            names.forEach {
                val value = httpUrl.queryParameter(it)
                params.put(it, value!!)
            }
            // With no query parameters, the URL is left unchanged and no sign is added.
            if (params.size > 0) {
                val sign = SignUtil.getSign(params)
                // The sign is added as an already-encoded parameter, so its characters go into the
                // URL without being escaped again.
                val newUrl = httpUrl.newBuilder().addEncodedQueryParameter("sign", sign).build()
                return request.newBuilder().url(newUrl).build()
            }
        }
        return request
    }

    private fun buildPost(request: Request): Request {
        val params = HashMap<String, String>()
        request.url
        val oldBody = request.body
        if (oldBody !is FormBody) return request
        val newBodyBuilder = FormBody.Builder()
        // Fields are copied in encoded form; the sign is computed over the decoded values, as the
        // server reads them.
        if (oldBody is FormBody) {
            var body = oldBody as FormBody
            val size = body.size
            for (i in 0 until size) {
                // For a repeated name, the later value overwrites the earlier one in the map, but
                // every field is still copied into the new body.
                params[body.name(i)] = body.value(i)
                newBodyBuilder.addEncoded(body.encodedName(i), body.encodedValue(i).toString())
            }
        }

        if (params.size > 0) {

            val sign = SignUtil.getSign(params)
            // add, unlike addEncoded, encodes the sign value before it is put into the form.
            newBodyBuilder.add("sign", sign)

        }
        // A form body is always rebuilt as a FormBody, even when nothing was signed.
        var newRequest = request.newBuilder().post(newBodyBuilder.build()).build()
        return newRequest
    }


    /**
     * Returns true at the first declared method whose UseSign path equals the given path exactly;
     * methods without the annotation are skipped.
     */
    private fun checkParamsSing(path: String): Boolean {
        val methodArray = ApiService::class.java.declaredMethods
        for (method in methodArray) {
            val useSign = method.getAnnotation(UseSign::class.java)
            if (useSign != null ) {
                if(path.equals(useSign.path))
                return true
            }
        }
        return false
    }

    /**
     * Joins the segments with "/" and removes the last character; for example, "/a/b/" has
     * segments [a, b, ""], which gives "a/b//" and then "a/b/".
     */
    private fun getPath(httpUrl: HttpUrl?): String {
        val pathSegments = httpUrl?.pathSegments
        var path = ""
        if (pathSegments != null) {
            val tempPath = StringBuffer("")
            pathSegments?.forEach {
                tempPath.append(it)
                tempPath.append("/")
            }
            if (tempPath.isNotEmpty()) {
                path = tempPath.delete(tempPath.length - 1, tempPath.length).toString()
            }
        }
        return path
    }

    private fun bodyToString(requestBody: RequestBody): String? {
        try {
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            return buffer.readUtf8()
        } catch (e: IOException) {
            return ""
        }

    }
}
