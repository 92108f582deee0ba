package com.welnonia.lib.push

import android.content.Context
import android.content.IntentFilter
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.ServerSocket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class PushClientTest {

    private val server = ServerSocket(0)

    class Receiver : PushMessageReceiver() {
        val registered = mutableListOf<CommandMessage>()
        val messages = mutableListOf<PushMessage>()

        override fun onReceiveRegisterResult(context: Context?, message: CommandMessage?) {
            registered.add(message!!)
        }

        override fun onReceivePassThroughMessage(context: Context?, message: PushMessage?) {
            messages.add(message!!)
        }
    }

    @After
    fun stop() {
        PushClient.disconnect()
        server.close()
    }

    @Test
    fun registersOverTheSocketAndHandsARepeatedMessageOverOnce() {
        val context = RuntimeEnvironment.getApplication()
        val receiver = Receiver()
        context.registerReceiver(receiver, IntentFilter(PushMessageReceiver.RECEIVE_MESSAGE), Context.RECEIVER_NOT_EXPORTED)
        val firstLine = LinkedBlockingQueue<String>()
        val message = Gson().toJson(
            PushMessage(messageId = "p-1", passThrough = 0, content = "hello", expireTime = System.currentTimeMillis() + 60_000)
        )
        thread(isDaemon = true) {
            val socket = server.accept()
            firstLine.add(socket.getInputStream().bufferedReader().readLine())
            socket.getOutputStream().bufferedWriter().apply {
                write("{\"command\":\"register\",\"resultCode\":0,\"reason\":\"\",\"commandArguments\":[\"reg-42\"]}\n")
                write(message + "\n")
                write(message + "\n")
                flush()
            }
        }

        PushClient.registerPush(context, "app-1", "token-1", "127.0.0.1:${server.localPort}")
        PushClient.connect()

        val register = JsonParser.parseString(firstLine.poll(10, TimeUnit.SECONDS)!!).asJsonObject
        assertEquals("register", register["command"].asString)
        assertEquals("app-1", register["commandArguments"].asJsonArray[0].asString)

        val deadline = System.currentTimeMillis() + 10_000
        while ((receiver.registered.isEmpty() || receiver.messages.isEmpty()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // give the repeated copy time to come through too
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("reg-42", PushClient.getRegId(context, PushChannel.OWNER))
        assertEquals(PushChannel.OWNER.channelId, receiver.registered.single().channelId)
        assertEquals("hello", receiver.messages.single().content)
        assertEquals("p-1", receiver.messages.single().messageId)
    }
}
