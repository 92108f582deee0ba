/*
 * Mutable holder; the list stays null until assigned and the version defaults empty.
 */
package com.welnonia.main.bean

/**
 * Desc: 本地保存的默认app列表：版本号与已下载的包名
 */
class DefaultAppModel {
    var version: String = ""
    var defaultAppList: List<String>? = null
}
