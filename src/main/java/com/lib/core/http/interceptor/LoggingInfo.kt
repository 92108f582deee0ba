/*
 * Holds one request's URL, headers, form fields, elapsed time and parsed response, for JSON
 * logging.
 */
package com.lib.core.http.interceptor

//请求信息
class LoggingInfo {
    var url: String = ""
    var headers: Map<String, String> = mutableMapOf()
    var request: Map<String, String> = mutableMapOf()
    var useTime: Long = -1
    var response: Map<Any, Any> = mutableMapOf()
}
