package com.welnonia.main.download.mobilelist

/**
 * T is the config data type each module's handle receives.
 */
interface IMobileListFileHandler<T> {
    /**
     * 当前模块名
     */
    fun mobilList():EMobileList
    /**
     * 处理当前文件
     * info : 文件配置数据
     */
    fun handle(info:T)
}
