/*
 * Carries one list row; getObject returns the row object untyped, so callers cast it according to
 * isHeader.
 */
package com.welnonia.fisher.bean

import com.chad.library.adapter.base.entity.JSectionEntity

/**
 * 搜索结果分组：头部行的对象是分组标题(String)，内容行的对象是 SearchBean
 */
class MySearchSection(override val isHeader: Boolean, private val obj: Any) : JSectionEntity() {

    fun getObject(): Any = obj
}
