// Stand-in for the RxHttp library (rxhttp.wrapper.parse, not served by any registry here): only the members this project calls.
package rxhttp.wrapper.parse

import java.io.IOException
import okhttp3.Response

/** Turns an OkHttp response into a value of type T. */
interface Parser<T> {
    @Throws(IOException::class)
    fun onParse(response: Response): T
}
