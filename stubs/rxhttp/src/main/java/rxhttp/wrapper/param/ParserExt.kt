// Stand-in for the RxHttp library (the extensions its annotation processor generates in rxhttp.wrapper.param for the
// project's parsers; not served by any registry here): only the members this project calls.
package rxhttp.wrapper.param

import com.lib.core.http.parser.ResponseParser
import com.lib.core.http.parser.UploadFileParser
import rxhttp.IAwait
import rxhttp.toParser

/** Parses the response with the project's ResponseParser (a `Response<T>` envelope) and gives its data. */
inline fun <reified T> BaseRxHttp.toResponse(): IAwait<T> = toParser(object : ResponseParser<T>() {})

/** Parses the response with the project's UploadFileParser (an `UploadFileResult<T>`) and gives its result. */
inline fun <reified T> BaseRxHttp.toUploadFile(): IAwait<T> = toParser(object : UploadFileParser<T>() {})
