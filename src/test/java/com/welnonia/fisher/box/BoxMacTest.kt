package com.welnonia.fisher.box

import com.welnonia.fisher.data.AppRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servers.BoxServer
import servers.Servers

/**
 * The box MAC lookup MacAddressUtils makes on the box's Wi-Fi when the device gives no MAC
 * (here the host's interfaces give one, so the lookup is asked for directly).
 */
@RunWith(RobolectricTestRunner::class)
class BoxMacTest {

    @Before
    fun start() = Servers.startAll()

    @Test
    fun theBoxGivesTheMac() {
        Box.networkUp(true)
        assertEquals(BoxServer.MAC, runBlocking { AppRepository.getBoxMacAddress() })
    }
}
