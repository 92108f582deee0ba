package com.welnonia.fisher.home

import com.welnonia.fisher.account.Steps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home tab's video section shows the box's videos. */
@RunWith(RobolectricTestRunner::class)
class HomeVideoTest {
    @Test
    fun showsTheBoxsVideos() {
        servers.Servers.startAll()
        Home.login()
        val video = Home.homeTab(Home.main()).videoModel.binding.root
        assertTrue(video.isShown)
        assertEquals(listOf("#海哥乐园精选#渔船出港", "#海哥乐园精选#海上日出"), Steps.texts(video).filter { it.startsWith("#") })
    }
}
