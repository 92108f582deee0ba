package com.welnonia.main.config

import android.Manifest
import com.blankj.utilcode.util.FileIOUtils
import com.welnonia.fisher.account.Steps
import com.welnonia.main.OlderUser
import com.welnonia.main.onTheBoxNetwork
import com.welnonia.main.constant.Constants
import com.welnonia.main.constant.PathConstant
import com.welnonia.main.event.HourTimeEvent
import com.welnonia.main.service.DataService
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

/** On the hourly upload event the data service pulls the phone's configuration on the ship's network and keeps its lists. */
@RunWith(RobolectricTestRunner::class)
class MobileConfigTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The ship's phone, with its user logged in, starts the data service and the hourly upload event comes. */
    private fun hourlyUpload() {
        OlderUser.login()
        ShadowBuild.setBrand("Bird")
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Robolectric.buildService(DataService::class.java).create()

        // On the ship's network the lists are asked of the box, which relays them from the cloud;
        // as the older start screen posts it after starting the service
        EventBus.getDefault().post(HourTimeEvent(Constants.Operate.upLoadDataEveryHour, false))
    }

    private fun announced(action: String) = shadowOf(app).broadcastIntents.any { it.action == action }

    @Test
    fun theServersListsAreKeptAndAnnouncedOnTheShipsPhone() = onTheBoxNetwork {
        hourlyUpload()

        assertTrue(Steps.waitFor { FileIOUtils.readFile2String(PathConstant.GreenlistPath)?.contains("com.tencent.mm") == true })
        assertTrue(Steps.waitFor { announced("com.welnonia.greenlist.UPDATA") })
    }

    @Test
    fun aKeptListOfAHigherVersionIsNotReplacedByTheServersLowerOne() = onTheBoxNetwork {
        // The phone keeps green list version 10; the server's is version 3
        val kept = """{"version":"10","greenList":["com.welnonia.fisher"]}"""
        FileIOUtils.writeFileFromString(PathConstant.GreenlistPath, kept)
        hourlyUpload()

        // the lists after the green list are written once the configuration came
        assertTrue(Steps.waitFor { announced("com.welnonia.freeDataAppList.UPDATA") })
        assertEquals(kept, FileIOUtils.readFile2String(PathConstant.GreenlistPath))
        assertFalse(announced("com.welnonia.greenlist.UPDATA"))
    }
}
