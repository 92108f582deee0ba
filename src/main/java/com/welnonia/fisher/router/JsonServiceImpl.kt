/*
 * A Gson-backed serialization service that ARouter finds at /service/json. ARouter uses it to
 * convert objects passed to and from routes, such as withObject extras.
 */
package com.welnonia.fisher.router

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route

import com.alibaba.android.arouter.facade.service.SerializationService
import com.google.gson.Gson

import java.lang.reflect.Type

/**
 * 自定义序列化服务方式
 */
@Route(path = "/service/json")
class JsonServiceImpl : SerializationService {
    private var gson: Gson? = null

    /**
     * Gson is created only once; until init runs, the parse methods return null.
     */
    override fun init(context: Context?) {
        if (gson == null) {
            gson = Gson()
        }
    }

    override fun <T : Any?> json2Object(input: String, clazz: Class<T>): T? {
        return gson?.fromJson(input, clazz)
    }

    override fun object2Json(instance: Any?): String {
        // A Gson failure is printed and yields an empty string.
        return try {
            gson?.toJson(instance).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    override fun <T : Any?> parseObject(input: String?, clazz: Type?): T? {
        return gson?.fromJson(input, clazz)
    }
}
