/*
 * Holds the settings the trace code reads: the upload url, the log switch and the upload policy.
 * Each setter returns the same object so calls can be chained. initialize throws a
 * NullPointerException for an empty url and keeps the application context, so url must be set
 * before it.
 */
package com.welnonia.lib.trace

import android.content.Context
import android.text.TextUtils

object BirdTraceConfig {

    internal var url: String = ""
    /**
     * Defaults to -1, which with isUseNumber false means uploading at most once per calendar day.
     */
    internal var time = -1
    internal var isUseNumber = false
    internal var isDebug = false

    internal var mContext: Context? = null

    fun url(url: String): BirdTraceConfig {
        this.url = url
        return this
    }

    /**
     * 设置日志打印状态
     * @param isDebug 是否打印日志
     */
    fun setLogEnabled(isDebug: Boolean): BirdTraceConfig {
        this.isDebug = isDebug
        return this
    }

    /**
     * 设置上传设置,默认开启按天发送
     * @param isUseNumber 是否按照数量条数，[true]:以进行的单独数量发送
     *        [false]:按照时间发送
     * @param time 按照number发送后，到达多少条进行发送，不大于0时默认10条 [isUseNumber true]
     *        按照time发送,[isUseNumber false]按照时间发送为小时，为0时每次都发送，小于0时按天发送
     */
    fun uploadTime(isUseNumber: Boolean, time: Int): BirdTraceConfig {
        this.isUseNumber = isUseNumber
        this.time = time
        return this
    }

    /**
     * 初始化参数
     * @param context
     */
    fun initialize(context: Context) {
        if (TextUtils.isEmpty(url)) {
            throw NullPointerException("url must be not null")
        }
        mContext = context.applicationContext
    }
}
