/*
 * Covers two paths into the task centre. A page command starts TaskCenterActivity, which is
 * already finishing once launched. Repository calls list a fresh account's tasks, claim one
 * reward, and show that claiming it again fails.
 */
package com.welnonia.fisher.web

import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.ui.activity.RemoteWebActivity
import com.welnonia.fisher.ui.activity.TaskCenterActivity
import com.welnonia.fisher.account.Steps.launch
import com.welnonia.fisher.web.WebScreens.login
import com.welnonia.fisher.account.Steps.nextStarted
import com.welnonia.fisher.web.WebScreens.post
import com.welnonia.fisher.web.WebScreens.webView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The page opens the task centre (which closes itself, as its code does); the task requests are signed. */
@RunWith(RobolectricTestRunner::class)
class TaskCenterTest {
    @Before
    fun start() {
        WebScreens.host()
    }

    @Test
    fun thePageOpensTheTaskCentre() {
        login()
        RemoteWebActivity.launch("http://h5.app.example/tasks.html")
        post(webView(launch(nextStarted()!!)), """{"command":"goTaskCenterPage"}""")
        val intent = nextStarted()!!
        assertEquals(TaskCenterActivity::class.java.name, intent.component!!.className)
        // isFinishing is already true right after launch.
        assertTrue(launch(intent).isFinishing)
    }

    @Test
    fun signedRequestsListTasksAndClaimARewardOnce() = runBlocking {
        login()
        // A fresh account is offered task ids 1 and 3, in that order.
        assertEquals(listOf(1, 3), AppRepository.getTaskCenterInfo(listOf()).tasks.map { it.taskId })
        AppRepository.taskReceiveReward(1)
        // After the claim, querying with this status key reports task 1 with status 20.
        assertEquals(listOf(1 to 20), AppRepository.getTaskCenterInfo(listOf("1-0-1")).status.map { it.taskId to it.status })
        // A second claim for the same task throws, which runCatching turns into a failure result.
        assertTrue(runCatching { AppRepository.taskReceiveReward(1) }.isFailure)
    }
}
