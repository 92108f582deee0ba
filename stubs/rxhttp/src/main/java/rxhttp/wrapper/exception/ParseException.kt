// Stand-in for the RxHttp library (rxhttp.wrapper.exception, not served by any registry here): only the members this project calls.
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

/** A response that arrived but does not hold the expected result; [errorCode] is the server's code. */
class ParseException(val errorCode: String, message: String?, response: Response?) : IOException(message) {
    val requestUrl: String? = response?.request?.url?.toString()

    override fun toString(): String = "${javaClass.name}: code=$errorCode, message=$message, url=$requestUrl"
}
