/*
 * Opens each web screen from its entry point and compares the URL its web view loaded with the URL
 * that screen builds. The checks cover substituted user placeholders, an encoded query kept as is,
 * an asset path, box-hosted game and park pages, and a timestamped amusement URL. Recharge, like
 * the task centre, finishes as soon as it launches.
 */
package com.welnonia.fisher.web

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.core.http.Url
import com.welnonia.fisher.router.RouterActivityPath
import com.welnonia.fisher.ui.activity.H5RechargeActivity
import com.welnonia.fisher.ui.activity.HGLYh5WebActivity
import com.welnonia.fisher.ui.activity.LocalWebActivity
import com.welnonia.fisher.ui.activity.RemoteWebActivity
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.welnonia.fisher.account.Steps.launch
import com.welnonia.fisher.web.WebScreens.loadedUrl
import com.welnonia.fisher.web.WebScreens.login
import com.welnonia.fisher.account.Steps.nextStarted
import com.welnonia.fisher.account.Steps.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each web screen opens from its entry with the URL its code builds. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    @Before
    fun start() {
        WebScreens.host()
    }

    @Test
    fun remotePageTakesTheUserAndTheTitleBarOptions() {
        login()
        // The \${ escapes keep ${cid} and ${uid} as literal placeholders in the string. The screen
        // replaces them with the cached cid and uid.
        RemoteWebActivity.launch("http://h5.app.example/a.html?cid=\${cid}&uid=\${uid}", showTitleBar = false)
        val activity = launch(nextStarted()!!)
        assertEquals("http://h5.app.example/a.html?cid=${UserCacheUtils.getCid()}&uid=${UserCacheUtils.getUid()}", loadedUrl(activity))
        // showTitleBar = false hides the title bar as GONE, so it takes no layout space.
        assertEquals(View.GONE, (activity as RemoteWebActivity).titleBar.visibility)
    }

    @Test
    fun remotePageKeepsAnEncodedQueryValueAndTheFragment() {
        // With no login, the percent-encoded query value and the #top fragment must load byte for
        // byte, neither decoded nor re-encoded.
        RemoteWebActivity.launch("http://h5.app.example/a.html?back=http%3A%2F%2Fx%2Fy%3Fa%3D1%26b%3D2#top")
        val activity = launch(nextStarted()!!)
        assertEquals("http://h5.app.example/a.html?back=http%3A%2F%2Fx%2Fy%3Fa%3D1%26b%3D2#top", loadedUrl(activity))
    }

    @Test
    fun localPageLoadsTheHelpFromAssets() {
        LocalWebActivity.launch("weather_help/weather_instruction.html")
        val activity = launch(nextStarted()!!)
        assertEquals("file:///android_asset/weather_help/weather_instruction.html", loadedUrl(activity))
        // read() returns -1 at end of file, so a result above 0 shows the asset exists and its
        // first byte is non-zero.
        assertTrue(activity.assets.open("weather_help/weather_instruction.html").use { it.read() } > 0)
    }

    @Test
    fun gamesAndParkOpenOnTheBox() {
        val phone = login()
        ARouter.getInstance().build(RouterActivityPath.WebView.WEB_GAME_DUMBWAITER).navigation()
        val game = loadedUrl(launch(nextStarted()!!))
        // Only the fixed start up to mac= and the phone at the end are checked, leaving the mac
        // value in between free.
        assertTrue(game, game.startsWith("http://${Url.boxHost}:5210/h5/game/index4.html?cid=${UserCacheUtils.getCid()}&mac="))
        assertTrue(game, game.endsWith("&phone=$phone"))
        HGLYh5WebActivity.launch()
        val park = launch(nextStarted()!!)
        assertEquals("http://${Url.boxHost}:5210/h5/portal/index.html?mac=a4:83:88:99:88:99", loadedUrl(park))
        assertTrue(texts(park.window.decorView).containsAll(listOf("海哥乐园", "关闭")))
    }

    @Test
    fun amusementCentreAndRecharge() {
        ARouter.getInstance().build(RouterActivityPath.WebView.WEB_REMOTE_AMUSEMENT_CENTER).navigation()
        val url = loadedUrl(launch(nextStarted()!!))
        // The timestamp is digits only, and the check below makes sure no placeholder was left
        // unreplaced.
        assertTrue(url, url.matches(Regex("http://\\w*qrcode\\.fishing-portal\\.example/yl-h5/\\?timestamp=\\d+/#/main")))
        assertFalse(url.contains("\${"))
        H5RechargeActivity.launch()
        val intent = nextStarted()!!
        assertEquals(H5RechargeActivity::class.java.name, intent.component!!.className)
        // Like the task centre, the recharge activity is finishing right after it launches.
        assertTrue(launch(intent).isFinishing)
    }
}
