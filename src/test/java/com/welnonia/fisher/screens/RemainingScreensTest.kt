/*
 * Checks several screens that start straight from an intent. The params screen echoes its extras,
 * and the environment switch has one radio button per EnvInfo with the current one checked. Four
 * screens show fixed texts after a plain launch, and the download screen fetches four APKs. Only
 * the download test starts the servers, sets up OkDownload's provider and frees device storage
 * before launching.
 */
package com.welnonia.fisher.screens

import android.content.Intent
import android.widget.RadioGroup
import android.widget.TextView
import com.welnonia.fisher.enums.EnvInfo
import com.welnonia.fisher.utils.mmkv.EnvUtils
import org.junit.Assert.assertEquals
import com.liulishuo.okdownload.OkDownloadProvider
import com.welnonia.fisher.DownloadTestActivity
import com.welnonia.fisher.R
import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.host.Device
import com.welnonia.fisher.activity.AidlTestActivity
import com.welnonia.fisher.ui.activity.EnvActivity
import com.welnonia.fisher.ui.activity.FollowTencentIsuxActivity
import com.welnonia.fisher.ui.activity.ParamsTestActivity
import com.welnonia.fisher.ui.activity.YourOnlyServiceActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.Servers

@RunWith(RobolectricTestRunner::class)
class RemainingScreensTest {

    @Test
    fun theParamsTestScreenShowsTheIntentExtras() {
        // The screen prints each extra as "key:value", which the assertion below looks for.
        val intent = Intent(RuntimeEnvironment.getApplication(), ParamsTestActivity::class.java)
            .putExtra("intTest", 7).putExtra("stringTest", "hello")
        val activity = Steps.launch(ParamsTestActivity::class.java, intent)
        val text = activity.findViewById<TextView>(R.id.tv_result)!!.text.toString()
        assertTrue(text, text.contains("intTest:7") && text.contains("stringTest:hello"))
    }

    @Test
    fun theEnvironmentSwitchListsEachEnvironmentWithTheCurrentOneChecked() {
        val activity = Steps.launch(EnvActivity::class.java)
        val group = activity.findViewById<RadioGroup>(R.id.rg_env)!!
        // Expects one radio button for each EnvInfo value.
        assertEquals(EnvInfo.values().size, group.childCount)
        // Comparing the checked id with getEnvType holds only if each button's id is its
        // environment's type value.
        assertEquals(EnvUtils.getEnvType(), group.checkedRadioButtonId)
    }

    @Test
    fun eachRemainingScreenStartsFromItsIntent() {
        // As on a phone without the traffic manager app, AidlTestActivity's bind finds no service.
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(android.content.ComponentName(
            "com.welnonia.trafficmanager", "com.welnonia.trafficmanager.FireWallForOtherAppService"))
        // A user below VIP 7 is shown two of the three service staff.
        val shown = mapOf(YourOnlyServiceActivity::class.java to listOf("客服丙", "微信号：wechat_example_03", "客服乙", "微信号：wechat_example_02"),
            FollowTencentIsuxActivity::class.java to listOf("关注公众号"), AidlTestActivity::class.java to listOf("开启", "关闭"),
            DownloadTestActivity::class.java to listOf("开始下载"))
        // Compares whole maps, so a failure shows every screen's texts together. List equality is
        // ordered, so each screen's texts must also come in this order.
        assertEquals(shown, shown.mapValues { Steps.texts(Steps.launch(it.key)) })
    }

    @Test
    fun theDownloadTestScreenDownloadsItsFourApksFromTheHostItNames() {
        Servers.startAll()
        // OkDownloadProvider hands OkDownload the application context, so it is set up before the
        // screen's tasks start.
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "com.welnonia.fisher.com.liulishuo.okdownload")
        Device.freeStorage()
        val activity = Steps.launch(DownloadTestActivity::class.java)
        // The download folder is there from an earlier tap: OkDownload's four tasks each create a missing one at
        // once, and those that lose the race end with "Create parent folder failed!".
        java.io.File("${activity.externalCacheDir}/download").mkdirs()
        Steps.click(activity, R.id.btn_start_download)
        // Each file is the APK of the package its URL's fsname names.
        val wanted = mapOf("qq.apk" to "com.tencent.mobileqq", "qq_music.apk" to "com.tencent.qqmusic",
            "qq_ingent.apk" to "com.tencent.mtt", "weixin.apk" to "com.tencent.mm")
        // A lambda, so each call reads the four archives afresh. A missing or unfinished file
        // gives a null package name.
        val packages = { wanted.mapValues { activity.packageManager.getPackageArchiveInfo("${activity.externalCacheDir}/download/${it.key}", 0)?.packageName } }
        // Polls until all four files parse. The assertion below reads them again, so a timeout
        // fails with the actual map.
        Steps.waitFor { packages() == wanted }
        assertEquals(wanted, packages())
    }
}
