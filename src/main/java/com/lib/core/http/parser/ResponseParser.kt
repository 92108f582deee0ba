/*
 * Deserializes an HTTP response into the Response envelope around the requested type and returns
 * only its data. A null conversion, a code other than 1, or null data all throw ParseException
 * with the code and message, so business failures reach callers as exceptions and not as return
 * values.
 */
package com.lib.core.http.parser

import java.io.IOException
import java.lang.reflect.Type

import okhttp3.Response

import rxhttp.wrapper.entity.ParameterizedTypeImpl
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.AbstractParser
import rxhttp.wrapper.utils.Converter

open class ResponseParser<T> : AbstractParser<T> {
    protected constructor() : super()
    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        // Wraps mType in the envelope, so a String request is read as Response<String>.
        val type: Type = ParameterizedTypeImpl[com.lib.core.bean.Response::class.java, mType]
        val result = Converter.convert(response, type) as com.lib.core.bean.Response<T>?
            ?: // 没有code、data、或者msg字段，说明数据有异常
            throw ParseException("-1", "数据异常", response)
        //下面的逻辑是对code的业务逻辑判断，如果code不是1,代表数据不正确
        var data = result.data
        //data为空且泛型为String时，使用message作为结果
        if (data == null && mType === String::class.java) data = result.message as T
        if (result.code != 1 || data == null) {
            //这里抛出ParseException异常，为了方便获知code和msg的值
            throw ParseException(result.code.toString(), result.message ?: "", response)
        }
        return data
    }

    companion object {
        /**
         * 增加一个静态类方法，方便Java类调用
         * @param type 类型
         * @return 解析器
         */
        @JvmStatic
        operator fun <T> get(type: Class<T>): ResponseParser<T> {
            return ResponseParser(type)
        }
    }
}
