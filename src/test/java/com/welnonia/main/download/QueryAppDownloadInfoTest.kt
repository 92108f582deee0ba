package com.welnonia.main.download

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.download.DownloadAppService
import com.welnonia.fisher.host.Device
import com.welnonia.main.R
import com.welnonia.main.ui.activity.AppDownloadDetailActivity
import com.welnonia.main.ui.activity.QueryAppDownloadInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.liulishuo.okdownload.OkDownloadProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.Servers

@RunWith(RobolectricTestRunner::class)
class QueryAppDownloadInfoTest {

    @Before
    fun setUp() {
        Servers.startAll()
        // A phone creates the manifest's providers before the app starts; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "com.welnonia.fisher.com.liulishuo.okdownload")
    }

    @Test
    fun theDownloadListOpensItsAppsDetail() {
        Device.freeStorage()
        // The intent QueryAppDownloadInfoActivity.launch(context, type) makes, here for type 0 (the download centre).
        val query = Steps.launch(QueryAppDownloadInfoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), QueryAppDownloadInfoActivity::class.java).putExtra("EXTRA_INFO", 0))
        val next = shadowOf(query).nextStartedActivity ?: Steps.nextStarted()
        assertEquals(AppDownloadDetailActivity::class.java.name, next?.component?.className)
        val detail = Steps.launch(AppDownloadDetailActivity::class.java, next)

        assertEquals(true, query.isFinishing)
        assertEquals(AppDownloadDetailActivity::class.java, detail.javaClass)
        assertEquals("海洋天气(1.2.0)", detail.findViewById<TextView>(R.id.tv_app_name)!!.text.toString())

        // The download runs in fisher's download service; the screen follows what it posts.
        val action = detail.findViewById<TextView>(R.id.tv_action)!!
        val shown = ArrayList<String>()
        action.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { shown.add(s.toString()) }
        })
        action.performClick()
        val download = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        // Answers come as slowly as over the ship's link, so the screen hears the download's start before its data.
        Servers.business.latencyMillis = 300
        try {
            Robolectric.buildService(DownloadAppService::class.java, download).create().startCommand(0, 1)
            assertTrue(action.text.toString(), Steps.waitFor { action.text.toString() == "安装" })
        } finally {
            Servers.business.latencyMillis = 0
        }
        // the progress counts up to 100%
        val percents = shown.mapNotNull { Regex("已下载(\\d+)%").find(it)?.groupValues?.get(1)?.toInt() }
        assertTrue(shown.toString(), percents.all { it in 0..100 } && 100 in percents)

        // "安装" hands the APK to the installer
        Steps.started()
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setCanRequestPackageInstalls(true)
        action.performClick()
        val installer = Steps.nextStarted()
        assertEquals("application/vnd.android.package-archive", installer?.type)
        assertEquals("com.welnonia.fisher.utilcode.fileprovider", installer?.data?.authority)
    }
}
