package com.welnonia.main.bean

/**
 * Desc: 盒子实体信息bean
 */
data class BoxInfoBean(
        val version: String,//盒子的版本号
        val sn: String//盒子的sn
)
