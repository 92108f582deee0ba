// Stand-in for the RxHttp library (rxhttp.wrapper.param, not served by any registry here): only the members this project calls.
package rxhttp.wrapper.param

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** What one request is made of: method, URL, headers and parameters. */
@Suppress("UNCHECKED_CAST")
abstract class Param<P : Param<P>>(url: String, val method: String) {

    var url: String = url
        internal set

    private val headers = Headers.Builder()

    /** Adds a parameter: a query parameter, form field or JSON member depending on the kind of request. */
    abstract fun add(key: String, value: Any?): P

    fun addHeader(key: String, value: String): P {
        headers.add(key, value)
        return this as P
    }

    /** The full URL of the request (with the query parameters for a request without body). */
    open val httpUrl: HttpUrl
        get() = url.toHttpUrl()

    protected abstract fun requestBody(): RequestBody?

    fun buildRequest(): Request = Request.Builder()
        .url(httpUrl)
        .headers(headers.build())
        .method(method, requestBody())
        .build()
}

/** GET and other requests without body: parameters go to the query string. */
class NoBodyParam(url: String, method: String) : Param<NoBodyParam>(url, method) {
    private val queryParams = ArrayList<Pair<String, String?>>()

    override fun add(key: String, value: Any?): NoBodyParam {
        queryParams.add(key to value?.toString())
        return this
    }

    override val httpUrl: HttpUrl
        get() = url.toHttpUrl().newBuilder()
            .apply { queryParams.forEach { (key, value) -> addQueryParameter(key, value) } }
            .build()

    override fun requestBody(): RequestBody? = null
}

/** Form requests: a url-encoded form, or multipart/form-data once a part is added. */
class FormParam(url: String, method: String) : Param<FormParam>(url, method) {
    private val fields = ArrayList<Pair<String, String>>()
    private val parts = ArrayList<MultipartBody.Part>()

    override fun add(key: String, value: Any?): FormParam {
        fields.add(key to (value?.toString() ?: ""))
        return this
    }

    fun addFormDataPart(name: String, fileName: String?, body: RequestBody): FormParam {
        parts.add(MultipartBody.Part.createFormData(name, fileName, body))
        return this
    }

    override fun requestBody(): RequestBody {
        if (parts.isEmpty()) {
            return FormBody.Builder().apply { fields.forEach { (key, value) -> add(key, value) } }.build()
        }
        return MultipartBody.Builder().setType(MultipartBody.FORM)
            .apply {
                fields.forEach { (key, value) -> addFormDataPart(key, value) }
                parts.forEach { addPart(it) }
            }
            .build()
    }
}

/** JSON requests: the parameters are the members of one JSON object. */
class JsonParam(url: String, method: String) : Param<JsonParam>(url, method) {
    private val json = JsonObject()

    override fun add(key: String, value: Any?): JsonParam {
        json.add(key, gson.toJsonTree(value))
        return this
    }

    /** Adds every member of a JSON object given as text. */
    fun addAll(jsonObject: String): JsonParam {
        JsonParser.parseString(jsonObject).asJsonObject.entrySet().forEach { (key, value) -> json.add(key, value) }
        return this
    }

    override fun requestBody(): RequestBody = json.toString().toRequestBody(JSON_TYPE)

    private companion object {
        val gson = Gson()
        val JSON_TYPE = "application/json; charset=utf-8".toMediaType()
    }
}
