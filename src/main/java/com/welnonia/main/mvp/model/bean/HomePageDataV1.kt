/*
 * Keeps one home page flow payload in mutable properties that callers set and read independently,
 * in no required order. The seven string flow properties share one getter rule while their setters
 * store the raw value, so a null that was set still reads back as a non-null value. The class is
 * open, so subclasses inherit these getters.
 */
package com.welnonia.main.mvp.model.bean

import android.text.TextUtils

open class HomePageDataV1 {
    var type: Int = 0
    var result: String? = null

    // 流量字段为空时返回空字符串
    var basicUseFlow: String? = null
        get() {
            if (TextUtils.isEmpty(field)) {
                return ""
            }
            return field
        }
    var directUseFlow: String? = null
        get() {
            if (TextUtils.isEmpty(field)) {
                return ""
            }
            return field
        }
    var timedUseFlow: String? = null
        get() {
            if (TextUtils.isEmpty(field)) {
                return ""
            }
            return field
        }
    var basicSurFlow: String? = null
        get() {
            if (TextUtils.isEmpty(field)) {
                return ""
            }
            return field
        }
    var directSurFlow: String? = null
        get() {
            if (TextUtils.isEmpty(field)) {
                return ""
            }
            return field
        }
    var timedSurFlow: String? = null
        get() {
            if (TextUtils.isEmpty(field)) {
                return ""
            }
            return field
        }
    var unitFlow: String? = null
        get() {
            if (TextUtils.isEmpty(field)) {
                return ""
            }
            return field
        }
    var sizeFlag: Int = 0

    /**
     * Only type and result appear in this text form; the flow strings, unitFlow and sizeFlag are
     * left out, so logs built from it will not show them.
     */
    override fun toString(): String = "HomePageDataV1(type=$type, result=$result)"

}
