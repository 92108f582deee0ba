/*
 * Keeps one TCP connection to the push server on a daemon worker thread. The caller must run
 * registerPush before connect, because connect refuses to start without a context. Each connection
 * sends the register command first, then reads lines until the stream ends or fails. It then waits
 * RECONNECT_DELAY and loops. disconnect clears wanted and bumps generation. The worker compares
 * both against the values it started with, so a worker left over from an earlier connect exits
 * instead of reconnecting. The socket and writer are shared with send and the network callback
 * under the object lock.
 */
package com.welnonia.lib.push.inner

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonParser
import com.welnonia.lib.network.monitor.constants.Constants
import com.welnonia.lib.push.CommandMessage
import com.welnonia.lib.push.PushChannel
import com.welnonia.lib.push.PushClient
import com.welnonia.lib.push.utils.Log
import com.welnonia.lib.socket.io.utils.SharedPreferencesUtils
import java.io.BufferedWriter
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.util.UUID
import kotlin.concurrent.thread

/**
 * 自有推送的长连接：一条 TCP 连接，每行一个 JSON。
 * 连上后先发注册命令 [CommandMessage]（command = register，参数 appId、appToken、regId、设备id），
 * 服务器回带 "command" 的行是命令结果（注册成功时第一个参数是 regId），其他行是 [com.welnonia.lib.push.PushMessage]。
 * 连接断开后，只要没有调用 [disconnect]，隔 [RECONNECT_DELAY] 毫秒重连。
 */
object SocketManager {
    /**
     * serverUrl 为空时连接盒子上的推送服务
     */
    private const val DEFAULT_PORT = 9099
    private const val CONNECT_TIMEOUT = 10_000
    private const val RECONNECT_DELAY = 5_000L

    var context: Context? = null
        private set
    private var appId = ""
    private var appToken = ""
    private var host = Constants.BOX_IP
    private var port = DEFAULT_PORT

    /**
     * Volatile because the worker thread reads it in its loop condition while other threads change
     * it.
     */
    @Volatile
    private var wanted = false
    @Volatile
    private var generation = 0
    private var worker: Thread? = null
    private var socket: Socket? = null
    private var writer: BufferedWriter? = null

    /**
     * 保存注册参数，[serverUrl] 形如 "host:port" 或 "tcp://host:port"
     */
    fun registerPush(context: Context, appId: String, appToken: String, serverUrl: String?) {
        this.context = context.applicationContext
        this.appId = appId
        this.appToken = appToken
        if (!TextUtils.isEmpty(serverUrl)) {
            val address = serverUrl!!.substringAfter("://").trimEnd('/')
            host = address.substringBeforeLast(":")
            port = address.substringAfterLast(":", "").toIntOrNull() ?: DEFAULT_PORT
        }
    }

    @Synchronized
    fun connect() {
        if (context == null) {
            Log.i("推送：未注册，不能连接")
            return
        }
        wanted = true
        // A live worker is already looping, so connect only sets wanted and starts nothing new.
        if (worker?.isAlive == true) return
        val gen = generation
        worker = thread(name = "push-socket", isDaemon = true) { run(gen) }
    }

    @Synchronized
    fun disconnect() {
        wanted = false
        // Closing the socket makes the worker's blocking read end. The interrupt wakes it from the
        // reconnect sleep, and it then exits on the generation check.
        generation++
        close(socket)
        socket = null
        writer = null
        worker?.interrupt()
        worker = null
    }

    fun getRegId(): String {
        return context?.let { SharedPreferencesUtils.getRegId(it) } ?: ""
    }

    /**
     * 发送一行消息，未连接时返回 false
     */
    fun send(msg: String): Boolean {
        // The writer is only read under the object lock. The write itself then locks the writer,
        // so concurrent sends cannot interleave partial lines.
        val out = synchronized(this) { writer } ?: return false
        return try {
            synchronized(out) {
                // Newlines are replaced because the server splits messages by line. An embedded
                // newline would split one JSON into two.
                out.write(msg.replace("\n", " "))
                out.write("\n")
                out.flush()
            }
            true
        } catch (e: IOException) {
            Log.i("推送：发送失败 ${e.message}")
            false
        }
    }

    /**
     * 网络恢复：需要连接而当前没有连接时，立即重连
     */
    @Synchronized
    internal fun onNetworkAvailable() {
        if (!wanted || socket != null) return
        // A live worker here is between connections, so the interrupt cuts its reconnect wait
        // short. With no live worker, connect starts a new one.
        if (worker?.isAlive == true) worker?.interrupt() else connect()
    }

    private fun isCurrent(gen: Int) = wanted && gen == generation

    private fun run(gen: Int) {
        while (isCurrent(gen)) {
            val s = Socket()
            try {
                s.keepAlive = true
                s.connect(InetSocketAddress(host, port), CONNECT_TIMEOUT)
                synchronized(this) {
                    // disconnect may have run while connect was blocking. The return still goes
                    // through finally, which closes this socket without storing it.
                    if (!isCurrent(gen)) return
                    socket = s
                    writer = s.getOutputStream().bufferedWriter(Charsets.UTF_8)
                }
                Log.i("推送：已连接 $host:$port")
                send(GsonUtils.toJson(registerCommand()))
                // This blocks until the server closes the stream, which ends the loop normally, or
                // until a read fails.
                s.getInputStream().bufferedReader(Charsets.UTF_8).forEachLine { onLine(it) }
            } catch (e: IOException) {
                Log.i("推送：连接断开 ${e.message}")
            } finally {
                synchronized(this) {
                    // A newer connection may already be stored, so the fields are cleared only
                    // when they still point at this socket.
                    if (socket === s) {
                        socket = null
                        writer = null
                    }
                }
                close(s)
            }
            try {
                // Interrupting this sleep is what lets onNetworkAvailable and disconnect act
                // without waiting the full delay.
                Thread.sleep(RECONNECT_DELAY)
            } catch (e: InterruptedException) {
                // 断开或网络恢复时被唤醒，由循环条件决定是否重连
            }
        }
    }

    private fun registerCommand(): CommandMessage {
        val ctx = context!!
        // The device id is made once and persisted, so every later register command sends the same
        // id.
        var devicesId = SharedPreferencesUtils.getDevicesId(ctx)
        if (TextUtils.isEmpty(devicesId)) {
            devicesId = UUID.randomUUID().toString()
            SharedPreferencesUtils.saveDevicesId(ctx, devicesId)
        }
        return CommandMessage(
            PushClient.COMMAND_REGISTER,
            PushClient.COMMAND_SUCCESS_RESULT_CODE,
            "",
            mutableListOf(appId, appToken, getRegId(), devicesId!!),
            PushChannel.OWNER.channelId
        )
    }

    private fun onLine(line: String) {
        if (line.isBlank()) return
        val ctx = context ?: return
        Log.i("推送：收到 $line")
        try {
            // A line that is not a JSON object makes asJsonObject throw. It is logged and dropped
            // like other parse failures.
            val json = JsonParser.parseString(line).asJsonObject
            // Any line without a "command" key is treated as a push message and passed on as the
            // raw JSON text.
            if (!json.has("command")) {
                PushMessageHelper.sendPushMessageBroadcast(ctx, line)
                return
            }
            val message = GsonUtils.fromJson(line, CommandMessage::class.java)
            if (message.channelId == null) {
                message.channelId = PushChannel.OWNER.channelId
            }
            if (message.command == PushClient.COMMAND_REGISTER
                && message.resultCode == PushClient.COMMAND_SUCCESS_RESULT_CODE
            ) {
                // The saved regId is what getRegId returns, so the next register command sends it
                // as its third argument.
                message.commandArguments?.firstOrNull()?.let { SharedPreferencesUtils.saveRegId(ctx, it) }
            }
            PushMessageHelper.sendCommandMessageBroadcast(ctx, message)
        } catch (e: Exception) {
            Log.i("推送：消息解析失败 ${e.message}")
        }
    }

    private fun close(s: Socket?) {
        try {
            s?.close()
        } catch (e: IOException) {
        }
    }
}
