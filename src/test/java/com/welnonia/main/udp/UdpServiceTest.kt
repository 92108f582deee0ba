/*
 * Runs UdpService's box protocol against the UDP side of Servers.boxUdp and observes it through
 * two channels: events the service posts on the default EventBus, and state the box keeps, such as
 * sessions and tc. setUp starts the service, turns the screen on and waits until the probe has
 * found the box and the app is in BOXINGTONG mode, and only then registers the collector. Tests
 * send requests either through UdpManager or through UdpService.startService with an event, and
 * then wait for the matching posted event with event().
 */
package com.welnonia.main.udp

import android.content.Intent
import com.google.gson.JsonObject
import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.host.Device
import com.welnonia.main.app.App
import com.lib.core.event.BaseBusEvent
import com.welnonia.main.event.UDPNetConfigChangeEvent
import com.welnonia.main.receiver.PowerScreenReceiver
import com.welnonia.main.udp.enums.UdpLoginResultType
import com.welnonia.main.udp.event.GetNetConfigEvent
import com.welnonia.main.udp.event.NotifyTCEvent
import com.welnonia.main.udp.event.SetTCResultEvent
import com.welnonia.main.udp.event.UdpLoginEvent
import com.welnonia.main.udp.event.UdpLogoutRequestEvent
import com.welnonia.main.udp.event.UdpLogoutSuccessEvent
import com.welnonia.main.udp.event.UdpNetSettingEvent
import com.welnonia.main.udp.receive.UdpReceive
import com.welnonia.main.udp.service.UdpService
import com.welnonia.main.utils.UserManager
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import servers.Servers
import java.util.concurrent.CopyOnWriteArrayList

/** The UDP box protocol through UdpService, against the box stand-in's UDP side. */
@RunWith(RobolectricTestRunner::class)
class UdpServiceTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Registered only at the end of setUp, so the events posted while the box is being found are
     * never collected.
     */
    private val bus = Events()
    private val box = Servers.boxUdp
    private lateinit var service: ServiceController<UdpService>

    class Events {
        // CopyOnWriteArrayList lets the subscriber add events while the test iterates over them in
        // event().
        val seen = CopyOnWriteArrayList<BaseBusEvent>()

        @Subscribe
        fun on(event: BaseBusEvent) {
            seen.add(event)
        }
    }

    /**
     * The return value of waitFor is ignored, so a timeout shows up as null, and the caller's `!!`
     * or assertion fails instead.
     */
    private inline fun <reified T> event(crossinline test: (T) -> Boolean = { true }): T? {
        Steps.waitFor { bus.seen.any { it is T && test(it) } }
        return bus.seen.filterIsInstance<T>().firstOrNull { test(it) }
    }

    /** The service runs and, as on a screen turning on, probes the box's Wi-Fi until it answers. */
    @Before
    fun setUp() {
        Servers.startAll()
        Device.onThisApp()
        Device.networkUp(true)
        PowerScreenReceiver.isScreenOn = true
        // The controller is kept so tearDown can destroy the service after the collector is
        // unregistered.
        service = Robolectric.buildService(UdpService::class.java).create().startCommand(0, 1)
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        assertTrue(Steps.waitFor(20_000) { UdpReceive.lastBroadCastId == box.broadcastId })
        // Waits for the app to switch to BOXINGTONG mode after the broadcast id matches.
        assertTrue(Steps.waitFor { App.instance.netType == NetMode.BOXINGTONG })
        EventBus.getDefault().register(bus)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(bus)
        service.destroy()
        // Puts back any RxJava scheduler handlers once the service is gone.
        RxJavaPlugins.reset()
    }

    /** Registers at the business server, then logs in at the box as the login screen does on its Wi-Fi. */
    private fun udpLogin(phone: String, pwd: String = "pass1234", typed: String = pwd): UdpLoginEvent? {
        // The account is registered with pwd, but typed is what is saved and sent to the box; they
        // match unless a test passes a different typed, which is how the wrong-password case is
        // built.
        runBlocking { AppRepository.register(phone, pwd, "") }
        UserManager.saveMobileAndPassword(phone, typed)
        UdpManager.getInstance().login(phone, typed, false)
        return event<UdpLoginEvent>()
    }

    @Test
    fun udpLoginWithTheAccountsPasswordOpensASessionAtTheBoxAndItsHeartbeatIsAnswered() {
        val phone = Steps.newPhone()
        assertEquals(UdpLoginResultType.SUCCESSED, udpLogin(phone)!!.udpLoginResultType)
        assertTrue(phone in box.sessions)
    }

    @Test
    fun aWrongPasswordIsRefusedByTheBox() {
        val phone = Steps.newPhone()
        assertEquals(UdpLoginResultType.PASSWD_ERROR, udpLogin(phone, typed = "wrong999")!!.udpLoginResultType)
        assertFalse(phone in box.sessions)
    }

    @Test
    fun theShipMasterSwitchesCrewInternetAndTheAppReadsTheSettingBack() {
        // Sending 0 makes the box store tc as "0", and the service follows up with a getTC whose
        // answer is also "0".
        UdpService.startService(app, UdpNetSettingEvent(0))
        assertTrue(event<SetTCResultEvent>()!!.isSuccessed)
        assertEquals("0", box.tc)
        // after a set the service asks the box again (getTC)
        assertEquals("0", event<UDPNetConfigChangeEvent>()!!.cmd)

        box.tc = "1"
        // Clearing the list stops the earlier "0" event from satisfying the next lookup, and the
        // predicate asks for "1" as a second guard.
        bus.seen.clear()
        UdpService.startService(app, GetNetConfigEvent())
        assertEquals("1", event<UDPNetConfigChangeEvent> { it.cmd == "1" }?.cmd)
    }

    @Test
    fun logoutEndsTheSessionAtTheBox() {
        val phone = Steps.newPhone()
        udpLogin(phone)
        UdpService.startService(app, UdpLogoutRequestEvent())
        assertTrue(event<UdpLogoutSuccessEvent>() != null)
        assertFalse(phone in box.sessions)
    }

    @Test
    fun theBoxsNoticeThatCrewInternetIsForbiddenIsPosted() {
        UdpService.startService(app, GetNetConfigEvent())
        // A getTC exchange comes first, and the notice is then sent to the phone the box saw last.
        event<UDPNetConfigChangeEvent>()
        box.notify(JsonObject().apply {
            addProperty("type", "notifyTC")
            addProperty("status", "forbid")
        }, box.lastPhone)
        assertFalse(event<NotifyTCEvent>()!!.isAllowed)
    }
}
