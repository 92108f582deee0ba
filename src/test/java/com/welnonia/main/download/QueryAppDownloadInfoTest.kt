package com.welnonia.main.download

import android.widget.TextView
import com.welnonia.fisher.account.Steps
import com.welnonia.main.R
import com.welnonia.main.ui.activity.AppDownloadDetailActivity
import com.welnonia.main.ui.activity.QueryAppDownloadInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import servers.Servers

@RunWith(RobolectricTestRunner::class)
class QueryAppDownloadInfoTest {

    @Before
    fun setUp() {
        Servers.startAll()
    }

    @Test
    fun theDownloadListOpensItsAppsDetail() {
        QueryAppDownloadInfoActivity.launch(RuntimeEnvironment.getApplication(), 0)
        val query = Steps.launchNext()
        val detail = Steps.launchNext()

        assertEquals(true, query.isFinishing)
        assertEquals(AppDownloadDetailActivity::class.java, detail.javaClass)
        assertEquals("海洋天气(1.2.0)", detail.findViewById<TextView>(R.id.tv_app_name)!!.text.toString())
    }
}
