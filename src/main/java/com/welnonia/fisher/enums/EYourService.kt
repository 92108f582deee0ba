/*
 * Describes a dedicated service contact. Subclasses fix its avatar, name, position and WeChat ID.
 */
package com.welnonia.fisher.enums

/**
 * @Description:    您的专属客服
 */
sealed class EYourService(val avatar: Int, val serviceName: String, val servicePosition: String, val wechat: String){

    fun getWeChatInfo(): String = "微信号：$wechat"
}
