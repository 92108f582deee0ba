/*
 * Sends a pass-through message twice and checks it reaches the app once. The test registers a
 * broadcast receiver, registers with the push server, connects, waits until the server lists the
 * owner channel's registration id as connected, then delivers the same message twice. The Receiver
 * subclass records every callback so the test can assert on exactly one registration and one
 * message.
 */
package com.welnonia.lib.push

import android.content.Context
import android.content.IntentFilter
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.welnonia.fisher.account.Steps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servers.Servers

@RunWith(RobolectricTestRunner::class)
class PushClientTest {

    /**
     * Collects every register result and pass-through message it is given, so duplicates would
     * show up as extra entries.
     */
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

    /**
     * Disconnects after each test so the connection does not carry over to later tests.
     */
    @After
    fun stop() = PushClient.disconnect()

    @Test
    fun registersWithThePushServerAndHandsARepeatedMessageOverOnce() {
        Servers.startAll()
        val context = RuntimeEnvironment.getApplication()
        val receiver = Receiver()
        // Only broadcasts with the RECEIVE_MESSAGE action reach the receiver, and it is not
        // exported outside the app.
        context.registerReceiver(receiver, IntentFilter(PushMessageReceiver.RECEIVE_MESSAGE), Context.RECEIVER_NOT_EXPORTED)
        val message = Gson().toJson(
            PushMessage(messageId = "p-1", passThrough = 0, content = "hello", expireTime = System.currentTimeMillis() + 60_000)
        )

        // Registration comes before connect, since the wait below needs the owner channel's id.
        PushClient.registerPush(context, "app-1", "token-1")
        PushClient.connect()
        // Polls until the server lists this registration id as connected; delivering earlier could
        // find no connection.
        assertTrue(Steps.waitFor { PushClient.getRegId(context, PushChannel.OWNER) in Servers.push.connected() })
        val regId = PushClient.getRegId(context, PushChannel.OWNER)
        // Both deliveries of the same message id must be accepted by the server; only one may
        // reach the receiver.
        assertTrue(Servers.push.deliver(regId, message))
        assertTrue(Servers.push.deliver(regId, message))
        Steps.waitFor { receiver.messages.isNotEmpty() }
        Steps.settle() // the repeated copy comes through too

        // single() fails on zero or on more than one entry, so each of these checks also counts
        // the entries.
        assertEquals(PushChannel.OWNER.channelId, receiver.registered.single().channelId)
        assertEquals("hello", receiver.messages.single().content)
        assertEquals("p-1", receiver.messages.single().messageId)
    }
}
