// Stand-in for the RxHttp library (rxhttp.wrapper.param.RxHttp, which its annotation processor generates; not served
// by any registry here): only the members this project calls. The domains come from the project's com.lib.core.http.Url.
package rxhttp.wrapper.param

import android.util.Log
import com.lib.core.http.Url
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import rxhttp.toClass
import rxhttp.wrapper.parse.Parser

/** A request ready to be sent through OkHttp. */
abstract class BaseRxHttp {

    /** The client that sends this request. */
    abstract val okHttpClient: OkHttpClient

    abstract fun buildRequest(): Request

    fun newCall(): Call = okHttpClient.newCall(buildRequest())

    /** Sends the request on the calling thread and parses the response with [parser]. */
    @Throws(IOException::class)
    fun <T> execute(parser: Parser<T>): T = newCall().execute().use { parser.onParse(it) }

    /** Sends the request off the main thread and parses the body as T (see rxhttp.toClass). */
    suspend inline fun <reified T> await(): T = toClass<T>().await()
}

@Suppress("UNCHECKED_CAST")
open class RxHttp<P : Param<P>, R : RxHttp<P, R>> protected constructor(val param: P) : BaseRxHttp() {

    private var okClient: OkHttpClient? = null
    private var connectTimeoutMillis = 0L
    private var request: Request? = null

    fun add(key: String, value: Any?): R {
        param.add(key, value)
        return this as R
    }

    /** Adds the parameter only when [isAdd] is true. */
    fun add(key: String, value: Any?, isAdd: Boolean): R {
        if (isAdd) param.add(key, value)
        return this as R
    }

    fun addAll(params: Map<String, *>): R {
        params.forEach { (key, value) -> param.add(key, value) }
        return this as R
    }

    fun addHeader(key: String, value: String): R {
        param.addHeader(key, value)
        return this as R
    }

    fun connectTimeout(millis: Long): R {
        connectTimeoutMillis = millis
        return this as R
    }

    /** Sends this request through [client] instead of the one given to [init]. */
    fun setOkClient(client: OkHttpClient): R {
        okClient = client
        return this as R
    }

    /** Sends this request through a plain OkHttpClient, without the interceptors given to [init]. */
    fun setSimpleClient(): R = setOkClient(simpleClient)

    /** Puts the `@Domain(name = "BoxApi")` domain in front of a relative URL. */
    fun setDomainToBoxApiIfAbsent(): R = setDomainIfAbsent(Url.boxApi)

    private fun setDomainIfAbsent(domain: String?): R {
        val url = param.url
        if (!domain.isNullOrEmpty() && !url.startsWith("http://", true) && !url.startsWith("https://", true)) {
            param.url = domain.trimEnd('/') + "/" + url.trimStart('/')
        }
        return this as R
    }

    override val okHttpClient: OkHttpClient
        get() {
            val client = okClient ?: defaultClient ?: simpleClient
            if (connectTimeoutMillis <= 0) return client
            return client.newBuilder().connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS).build()
        }

    /**
     * Built once (a retry sends the same request): the `@DefaultDomain` goes in front of a relative URL,
     * then the setOnParamAssembly callback sees the param.
     */
    @Synchronized
    override fun buildRequest(): Request = request ?: run {
        setDomainIfAbsent(Url.baseUrl)
        val assembled = onParamAssembly?.invoke(param) ?: param
        assembled.buildRequest().also {
            request = it
            if (debug) Log.d("RxHttp", "${it.method} ${it.url}")
        }
    }

    companion object {
        private var defaultClient: OkHttpClient? = null
        private var debug = false
        private var onParamAssembly: ((Param<*>) -> Param<*>)? = null
        private val simpleClient by lazy { OkHttpClient() }

        /** Sets the client that sends every request, and whether requests are logged. */
        @JvmStatic
        fun init(okHttpClient: OkHttpClient, debug: Boolean) {
            defaultClient = okHttpClient
            this.debug = debug
        }

        /** Called with each request's param just before it is sent; returns the param to use. */
        @JvmStatic
        fun setOnParamAssembly(onParamAssembly: (Param<*>) -> Param<*>) {
            this.onParamAssembly = onParamAssembly
        }

        @JvmStatic
        fun get(url: String): RxHttpNoBodyParam = RxHttpNoBodyParam(NoBodyParam(url, "GET"))

        @JvmStatic
        fun postForm(url: String): RxHttpFormParam = RxHttpFormParam(FormParam(url, "POST"))

        @JvmStatic
        fun postJson(url: String): RxHttpJsonParam = RxHttpJsonParam(JsonParam(url, "POST"))
    }
}

class RxHttpNoBodyParam(param: NoBodyParam) : RxHttp<NoBodyParam, RxHttpNoBodyParam>(param)

class RxHttpFormParam(param: FormParam) : RxHttp<FormParam, RxHttpFormParam>(param) {
    fun addFormDataPart(name: String, fileName: String?, body: RequestBody): RxHttpFormParam {
        param.addFormDataPart(name, fileName, body)
        return this
    }
}

class RxHttpJsonParam(param: JsonParam) : RxHttp<JsonParam, RxHttpJsonParam>(param) {
    /** Adds every member of a JSON object given as text. */
    fun addAll(jsonObject: String): RxHttpJsonParam {
        param.addAll(jsonObject)
        return this
    }
}
