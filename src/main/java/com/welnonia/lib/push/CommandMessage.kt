package com.welnonia.lib.push

import com.welnonia.lib.push.inner.Message

/**
 * 通知相关消息
 */
data class CommandMessage(
    /**
     * push 发送的指令，服务器根据指令判断操作逻辑
     */
    var command: String,
    /**
     * 执行的结果，0是成功
     */
    var resultCode: Int,
    /**
     * 说明，当resultCode不是0时 说明错误原因
     */
    var reason: String,
    /**
     * 当需要发送多个参数时
     */
    var commandArguments: MutableList<String>? = null,
    /**
     * 发送消息使用的channelID
     */
    var channelId: Int?
) : Message
