/*
 * A push message record stored with LitePal and unique by messageId. Its JSON content is parsed
 * into a PushMessage on every access. The extra map of that message supplies the url and the
 * intent, which together decide whether a next button is shown.
 */
package com.welnonia.fisher.bean

import android.annotation.SuppressLint
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.welnonia.fisher.ui.activity.MessageCenterActivity
import com.welnonia.lib.push.PushMessage
import com.blankj.utilcode.util.TimeUtils
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport
import java.text.SimpleDateFormat

@SuppressLint("SimpleDateFormat")
data class MessageCenterInfo(
    @Column(unique = true)
    var messageId: String,
    var expireTime: Long,
    var content: String,
    var status: Int,
    var arriveTime: Long,
    var cid: String
) : LitePalSupport() {
    val message: PushMessage?
        get() = JSON.parseObject(content.replace("\\u003d", "="), PushMessage::class.java)

    fun formatArriveTime(): String {
        // Formats as month-day hour:minute and always ends with a newline.
        return "${TimeUtils.millis2String(arriveTime, SimpleDateFormat("MM-dd HH:mm"))}\n"
    }

    fun getTargetUrl(): String? {
        return message?.extra?.get("url")?.toString()
    }

    fun showNextBtn(): Boolean {
        return !TextUtils.isEmpty(getTargetUrl()) || checkIntent()
    }

    fun getExtra(): HashMap<String, Any>? {
        return this.message?.extra
    }

    // 跳转目标不是消息中心本身时才可跳转
    fun checkIntent(): Boolean {
        val intent = getExtra()?.get("intent")?.toString()
        if (TextUtils.isEmpty(intent)) return false
        // This is a substring match, so any intent text that contains MessageCenterActivity's
        // canonical name returns false.
        return intent!!.contains(MessageCenterActivity::class.java.canonicalName.toString()).not()
    }
}
