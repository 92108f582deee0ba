package com.welnonia.fisher.utils

import android.os.Handler
import android.os.Message
import com.blankj.utilcode.util.ThreadUtils

/**倒计时*/
abstract class MyCountDownTimer(
        val count: Int? = 60,
        val countDownInterval: Long? = 1000L
) {

    companion object {
        private const val MSG = 1
    }

    /**
     * Ticks delivered so far; with count 3, onTick gets 3, 2, 1, then onFinish runs.
     */
    private var progress = 0

    /**
     * Never reset, so start after cancel posts a message that handleMsg drops.
     */
    private var mCancelled = false//是否取消倒计时

    /**
     * The no-argument Handler binds to the creating thread's looper, so the timer must be built on
     * a looper thread.
     */
    private val mHandler: Handler = object : Handler() {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            handleMsg(msg)
        }
    }

    //开始执行倒计时
    @Synchronized
    fun start() {
        // A count of zero or less returns without calling onFinish.
        if (count!! <= 0) return
        progress = 0
        mHandler.sendMessage(mHandler.obtainMessage(MSG))
    }

    //取消倒计时
    @Synchronized
    fun cancel() {
        mCancelled = true
        mHandler.removeMessages(MSG)
    }

    /**回调当前的倒计时*/
    abstract fun onTick(time: Int)

    /**回调倒计时结束*/
    abstract fun onFinish()

    @Synchronized
    private fun handleMsg(msg: Message?) {
        if (mCancelled) {
            return
        }
        if (msg == null) {
            ThreadUtils.runOnUiThread { onFinish() }
            return
        }
        if (progress != this.count) {
            //回调剩余次数
            ThreadUtils.runOnUiThread { onTick(count!! - progress) }
            progress++
            val message = mHandler.obtainMessage(MSG)
            mHandler.sendMessageDelayed(message, countDownInterval!!)
        } else {
            // Called directly on the handler's thread, whereas onTick is posted to the UI thread.
            onFinish()
        }
    }
}
