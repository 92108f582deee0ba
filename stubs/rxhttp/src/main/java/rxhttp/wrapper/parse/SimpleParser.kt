// Stand-in for the RxHttp library (rxhttp.wrapper.parse, not served by any registry here): only the members this project calls.
package rxhttp.wrapper.parse

import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.utils.Converter

/** Parses the whole body as T: the text itself for String, JSON (Gson) otherwise. */
open class SimpleParser<T> : AbstractParser<T> {
    protected constructor() : super()
    constructor(type: Type) : super(type)

    @Suppress("UNCHECKED_CAST")
    override fun onParse(response: Response): T =
        Converter.convert(response, mType) as T? ?: throw ParseException("-1", "empty response body", response)
}
