/*
 * Checks that a refused heartbeat opens the notice dialog, with the heartbeat clock held by an
 * RxJava TestScheduler so the test decides when it fires. The computation scheduler is replaced
 * first, then the service is started and the screen is turned on until the box's broadcast id is
 * learned. The user is then registered and logged in at the box. A raw login datagram with force
 * "1" and a different MAC moves the session to another device, and advancing the clock 30 s sends
 * the heartbeat whose answer launches MultipleTypeDialogActivity.
 */
package com.welnonia.main.udp

import com.google.gson.JsonObject
import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.host.Device
import com.welnonia.fisher.utils.NewMD5Encrypt
import com.welnonia.main.receiver.PowerScreenReceiver
import com.welnonia.main.udp.receive.UdpReceive
import com.welnonia.main.udp.service.UdpService
import com.welnonia.main.ui.activity.MultipleTypeDialogActivity
import com.welnonia.main.utils.UserManager
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.BoxUdp
import servers.Servers
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/**
 * A heartbeat the box refuses because the account logged in on another phone opens the
 * notice dialog. Its own class (own JVM): the older code keeps the first application it sees.
 */
@RunWith(RobolectricTestRunner::class)
class BoxNoticeDialogTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val box = Servers.boxUdp

    @After
    fun tearDown() {
        // Restores the default schedulers, so the TestScheduler set in the test does not outlive
        // it.
        RxJavaPlugins.reset()
    }

    @Test
    fun whenTheAccountLogsInOnAnotherPhoneTheNextHeartbeatOpensTheNoticeDialog() {
        val clock = TestScheduler()
        // Set before the service is built, so the intervals the service creates run on this clock
        // and stay still until advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        Servers.startAll()
        Device.onThisApp()
        Device.networkUp(true)
        PowerScreenReceiver.isScreenOn = true
        Robolectric.buildService(UdpService::class.java).create().startCommand(0, 1)
        app.sendBroadcast(android.content.Intent(android.content.Intent.ACTION_SCREEN_ON))
        // Up to 20 s for the box to answer the probe that the screen-on broadcast starts.
        assertTrue(Steps.waitFor(20_000) { UdpReceive.lastBroadCastId == box.broadcastId })

        val phone = Steps.newPhone()
        runBlocking { AppRepository.register(phone, "pass1234", "") }
        UserManager.saveMobileAndPassword(phone, "pass1234")
        UdpManager.getInstance().login(phone, "pass1234", false)
        assertTrue(Steps.waitFor { phone in box.sessions })
        Steps.settle()
        // another phone logs in with the same account, forcing it
        val other = JsonObject().apply {
            addProperty("type", "login")
            addProperty("userId", phone)
            addProperty("passwd", NewMD5Encrypt.MD5Encode("pass1234"))
            addProperty("broadcastID", box.broadcastId.toString())
            addProperty("mac", "02:00:00:00:00:99")
            addProperty("force", "1")
        }.toString().toByteArray()
        // use closes the socket once the single packet is sent.
        DatagramSocket().use {
            it.send(DatagramPacket(other, other.size, InetAddress.getByName(Servers.boxHost()), BoxUdp.PORT))
        }
        // The box's sessions map now holds the other MAC for the phone, so the next heartbeat from
        // this device is the one the box refuses.
        assertTrue(Steps.waitFor { box.sessions[phone] == "02:00:00:00:00:99" })
        // Drains every activity started so far, so the intent read after advancing the clock can
        // only come from that heartbeat.
        while (shadowOf(app).nextStartedActivity != null) Unit

        // the next heartbeat, 30 s after the answered one
        clock.advanceTimeBy(30, TimeUnit.SECONDS)
        var dialog: android.content.Intent? = null
        Steps.waitFor { shadowOf(app).nextStartedActivity?.also { dialog = it } != null }
        assertEquals(MultipleTypeDialogActivity::class.java.name, dialog?.component?.className)
        assertEquals("当前帐号已在另一台设备上登录，本设备将退出登录", dialog?.getStringExtra("CONTENT_TEXT"))
    }
}
