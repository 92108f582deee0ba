package com.welnonia.main.bean

/**
 * Desc: 本地保存的 hotSeat app列表：版本号与已下载的包名
 */
class HotSeatModel {
    var version: String = ""
    var hotseatAppList: List<String>? = null
}
