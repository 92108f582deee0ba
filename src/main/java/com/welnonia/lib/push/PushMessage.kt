/*
 * Holds one message of the library's own push channel: id, type, content, notification title,
 * description and id, expiry, and an extra map. The extra map has the type that
 * MessageIntentHelper.start takes to decide what to open.
 */
package com.welnonia.lib.push

import com.welnonia.lib.push.inner.Message

/**
 * 自有推送消息
 */
data class PushMessage(
    /**
     * 消息id
     */
    var messageId: String? = "",
    /**
     * 消息类型
     */
    var messageType: Int = MESSAGE_TYPE_ALL,
    /**
     * 消息内容
     */
    var content: String? = "",
    /**
     * 透传类型  1收到消息会发起一条通知   其他没有通知提示
     */
    var passThrough: Int = 1,
    /**
     * 通知id
     */
    var notifyId: Int = 1,
    /**
     * 是否接受通知  true 是接受通知  false是拒绝接受通知
     */
    var isNotified: Boolean = false,
    /**
     * 通知描述(通知标题)
     */
    var description: String? = "",
    /**
     * 通知标题
     */
    var title: String? = "",
    /**
     * 消息到期时间
     */
    var expireTime: Long? = 0,
    /**
     * 扩展参数
     */
    var extra: HashMap<String, Any>? = null
) : Message {
    /**
     * These are the messageType values; a new message defaults to MESSAGE_TYPE_ALL, which is 0.
     */
    companion object {
        const val MESSAGE_TYPE_ALL=0
        const val MESSAGE_TYPE_REG=1
    }
}
