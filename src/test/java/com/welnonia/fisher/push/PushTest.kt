/*
 * Robolectric tests of push messages reaching the app three ways: from the push server over
 * PushClient's connection, as a pass-through broadcast (passThrough 0) whose code opens a screen
 * or posts an event, and as a notification (passThrough 1) whose click opens a target. message
 * builds the PushMessage JSON with the code and params inside extra; waitFor polls the main looper
 * until a value appears; logIn registers a new number or logs the same one in again. The phone
 * field holds the last number, so a test can log back in after a message logs the user out.
 */
package com.welnonia.fisher.push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.gson.Gson
import com.welnonia.fisher.R
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.event.SelfVipLevelChangedEvent
import com.welnonia.fisher.ui.activity.DeviceDialogActivity
import com.welnonia.fisher.ui.activity.LoginAgainDialogActivity
import com.welnonia.fisher.ui.activity.MainActivity
import com.welnonia.fisher.ui.activity.MaxConnectedDialogActivity
import com.welnonia.fisher.ui.activity.MessageCenterActivity
import com.welnonia.fisher.ui.activity.NerWorkExceptionDialogActivity
import com.welnonia.fisher.ui.activity.NetworkControlDialogActivity
import com.welnonia.fisher.ui.activity.UpdatePwdDialogActivity
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.welnonia.lib.push.PushClient
import com.welnonia.lib.push.PushMessage
import com.welnonia.lib.push.inner.PushMessageHelper
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import servers.Servers
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private var phone = ""

    @Before
    fun setUp() {
        Servers.startAll()
        logIn()
    }

    @Test
    fun aMessageFromThePushServerIsStoredOnceAndItsCodeTakesEffect() {
        PushClient.connect()
        // Delivery needs a registration id that is both set on the client and seen as connected by
        // the server.
        val regId = waitFor { PushClient.getRegId(app, null).takeIf { it.isNotEmpty() && it in Servers.push.connected() } }
        val json = message(1003, mapOf(), showInMsgCenter = true)
        assertTrue(Servers.push.deliver(regId, json))
        // The same JSON, hence the same messageId, goes out twice; only one stored copy is
        // expected below.
        assertTrue(Servers.push.deliver(regId, json))
        val started = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(DeviceDialogActivity::class.java.name, started.component!!.className)
        // Code 1003 both opens DeviceDialogActivity and leaves the user logged out.
        assertFalse(UserCacheUtils.isLogin())
        logIn(phone) // the message centre lists the messages of the user logged in
        // One message despite two deliveries shows the duplicate messageId was dropped.
        assertEquals(1, AppRepository.getMessageTotal())
        PushClient.disconnect()
    }

    @Test
    fun eachPassThroughCodeOpensItsScreenOrPostsItsEvent() {
        val events = mutableListOf<Any>()
        // Collects SelfVipLevelChangedEvent posts; it must be registered before code 3100 is sent
        // at the end.
        val subscriber = object {
            @Subscribe
            fun on(e: SelfVipLevelChangedEvent) { events.add(e) }
        }
        EventBus.getDefault().register(subscriber)
        // A linked map keeps the codes in this order.
        val screens = linkedMapOf(
            message(1001, mapOf("cmd" to 3)) to NetworkControlDialogActivity::class.java,
            message(1004, mapOf()) to MaxConnectedDialogActivity::class.java,
            message(1005, mapOf()) to UpdatePwdDialogActivity::class.java,
            message(3001, mapOf("content" to "网络异常")) to NerWorkExceptionDialogActivity::class.java,
            message(3002, mapOf("isForceShow" to true, "title" to "t", "content" to "c", "btnText" to "b", "btnEvent" to 1))
                    to LoginAgainDialogActivity::class.java,
        )
        for ((json, screen) in screens) {
            // A fresh login before each message, so each code is handled for a logged-in user.
            logIn()
            PushMessageHelper.sendPushMessageBroadcast(app, json)
            shadowOf(Looper.getMainLooper()).idle()
            // Reading the queue removes the intent, so each round sees only what its own message
            // started.
            val started = shadowOf(app).nextStartedActivity
            assertEquals(screen.name, started?.component?.className)
            if (screen == LoginAgainDialogActivity::class.java) {
                // Its one button: the dialog offers no Cancel.
                Robolectric.buildActivity(screen, started).setup()
                shadowOf(Looper.getMainLooper()).idle()
                val dialog = ShadowDialog.getLatestDialog()
                assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tv_positive)!!.visibility)
                assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_negative)!!.visibility)
            }
        }
        // Some message in the loop must have sent a broadcast with this action and type extra 1.
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "bird.intent.action.BIRD_GPS_WIFI_STATUS" && it.getIntExtra("type", -1) == 1 })
        logIn()
        PushMessageHelper.sendPushMessageBroadcast(app, message(3100, mapOf()))
        shadowOf(Looper.getMainLooper()).idle()
        // Unregistered before the count, so nothing posted later can add to events; 3100 must post
        // exactly one.
        EventBus.getDefault().unregister(subscriber)
        assertEquals(1, events.size)
    }

    @Test
    fun clickingANotificationOpensTheTargetOfItsCode() {
        // Codes in insertion order, so zip below pairs each notification with its own target.
        val targets = linkedMapOf(
            1000 to MainActivity::class.java.name,
            0 to MessageCenterActivity::class.java.name,
        )
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Both notifications show at once; each click opens its own target.
        val notifications = targets.keys.map { code ->
            PushMessageHelper.sendPushMessageBroadcast(app, message(code, mapOf(), showInMsgCenter = true, passThrough = 1))
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(nm).allNotifications.last()
        }
        assertEquals(2, shadowOf(nm).allNotifications.size)
        for ((notification, target) in notifications.zip(targets.values)) {
            // The pending intent must wrap an intent for send to start anything.
            shadowOf(notification.contentIntent).let { assertNotNull(it.savedIntent) }
            notification.contentIntent.send()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(target, shadowOf(app).nextStartedActivity?.component?.className)
        }
    }

    private fun message(code: Int, params: Map<String, Any>, showInMsgCenter: Boolean = false, passThrough: Int = 0): String {
        // params goes in as a JSON string nested inside extra; the random messageId makes every
        // built message new, and expireTime is an hour ahead.
        val extra = hashMapOf<String, Any>("code" to code, "params" to Gson().toJson(params), "showInMsgCenter" to showInMsgCenter)
        return Gson().toJson(PushMessage(messageId = UUID.randomUUID().toString(), passThrough = passThrough, notifyId = code,
            title = "通知", content = "内容 $code", expireTime = System.currentTimeMillis() + 3_600_000, extra = extra))
    }

    /**
     * Polls for up to 10 s, idling the main looper before each try and sleeping 20 ms after a
     * null.
     */
    private fun <T> waitFor(get: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * With again null, a new random number is registered first; otherwise the given number just
     * logs in again.
     */
    private fun logIn(again: String? = null) = runBlocking {
        phone = again ?: ("139" + (10_000_000..99_999_999).random())
        if (again == null) AppRepository.register(phone, "pass1234", "")
        val user = AppRepository.login(phone, "pass1234", false)
        UserCacheUtils.login(phone, "pass1234", user.token ?: "", user)
    }
}
