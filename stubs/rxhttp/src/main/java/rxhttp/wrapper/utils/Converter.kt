// Stand-in for the RxHttp library (rxhttp.wrapper.utils, not served by any registry here): only the members this project calls.
package rxhttp.wrapper.utils

import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.exception.HttpStatusCodeException

object Converter {
    private val gson = Gson()

    /**
     * Reads the body of a successful response as [type]: the text itself for String, Gson otherwise
     * (null for an empty body). A non-2xx response throws HttpStatusCodeException.
     */
    @JvmStatic
    fun convert(response: Response, type: Type): Any? {
        if (!response.isSuccessful) throw HttpStatusCodeException(response)
        val text = response.body?.string() ?: return null
        if (type == String::class.java) return text
        return gson.fromJson<Any?>(text, type)
    }
}
