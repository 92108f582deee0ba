/*
 * Unwraps UploadFileResult the same way, but its payload sits in the result field. A failed
 * conversion, a code other than 1 or a null payload all throw ParseException with the code and
 * message.
 */
package com.lib.core.http.parser

import com.lib.core.bean.UploadFileResult

import java.io.IOException
import java.lang.reflect.Type

import okhttp3.Response

import rxhttp.wrapper.entity.ParameterizedTypeImpl
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.AbstractParser
import rxhttp.wrapper.utils.Converter

open class UploadFileParser<T> :AbstractParser<T>{
    protected constructor() : super()

    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        // Reads the body as UploadFileResult<mType>, so the payload is deserialized as the
        // requested type.
        val type: Type = ParameterizedTypeImpl[UploadFileResult::class.java, mType]
        val result = Converter.convert(response, type) as UploadFileResult<T>?
            ?: throw ParseException("-1", "数据异常", response)
        //下面的逻辑是对code的业务逻辑判断，如果code不是1,代表数据不正确
        var data = result.result
        // A null payload has no message fallback here, even for String, so it always fails.
        if (result.code != 1 || data == null) {
            //这里抛出ParseException异常，为了方便获知code和msg的值
            throw ParseException(result.code.toString(), result.message ?: "", response)
        }
        return data
    }

    companion object{
        /**
         * 增加一个静态类方法，方便Java类调用
         * @param type 类型
         * @return 解析器
         */
        @JvmStatic
        operator fun <T> get(type: Class<T>): UploadFileParser<T> {
            return UploadFileParser(type)
        }
    }
}
