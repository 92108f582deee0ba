// Stand-in for the RxHttp library (rxhttp.wrapper.exception, not served by any registry here): only the members this project calls.
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

/** A response with a non-2xx HTTP status. */
class HttpStatusCodeException(response: Response) :
    IOException("${response.code} ${response.message}, url=${response.request.url}") {
    val statusCode: String = response.code.toString()
}
