/*
 * Mutable holder in which type and form start at 0 and infos starts as an empty, non-null list.
 */
package com.welnonia.fisher.bean

/**
 * 天气订阅的一组海区：分组名称、分组类型、显示顺序和组内海区
 */
class WeatherAreaInfo(var typeName: String? = null) {
    var type: Int = 0
    var form: Int = 0
    var infos: MutableList<WeatherTypeInfo> = ArrayList()
}
