// Stand-in for the RxHttp library (rxhttp.wrapper.entity, not served by any registry here): only the members this project calls.
package rxhttp.wrapper.entity

/** Download progress: [progress] in percent (0-100), sizes in bytes (totalSize -1 when unknown). */
class ProgressT<T>(val progress: Int, val currentSize: Long, val totalSize: Long)
