package com.welnonia.fisher.start

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.host.Device
import com.welnonia.fisher.ui.activity.BobyBillListActivity
import com.welnonia.fisher.ui.activity.LauncherActivity
import com.welnonia.fisher.ui.activity.LoginActivity
import com.welnonia.fisher.ui.activity.MainActivity
import com.welnonia.fisher.ui.activity.SplashActivity
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The launcher opens the login screen with no user and the main tab host with one; the tab host shows the splash ad it fetched. */
@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    @Before
    fun servers() = servers.Servers.startAll()

    private fun start(): List<String> {
        Steps.launch(LauncherActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        Device.networkUp(false)
        Steps.settle(30)
        return Steps.started()
    }

    @Test
    fun noUserOpensLogin() {
        UserCacheUtils.logout()
        assertEquals(LoginActivity::class.java.name, start().last())
    }

    /** A logged-in user starts the app; the intent the tab host starts its splash ad with. */
    private fun toSplashAd(): Intent {
        Device.onThisApp()
        Steps.loggedIn()
        assertEquals(MainActivity::class.java.name, start().last())
        // The splash ad the business publishes is downloaded and the tab host shows it.
        assertTrue(Steps.waitFor { App.splashScreenAdInfo?.localPath?.let { java.io.File(it).length() } ?: 0 > 0 })
        assertEquals(51, App.splashScreenAdInfo!!.id)
        MainActivity.launch()
        Steps.launchNext()
        return generateSequence { Steps.nextStarted() }.first { it.component?.className == SplashActivity::class.java.name }
    }

    @Test
    fun loggedInUserOpensMainAndItsSplashAd() {
        val splash = Steps.launch(SplashActivity::class.java, toSplashAd())
        val skip = splash.findViewById<TextView>(R.id.tv_count_down_timer)!!.text.toString()
        assertTrue(skip, skip.startsWith("跳过 "))
        splash.findViewById<View>(R.id.img_ad)!!.performClick()
        assertEquals(BobyBillListActivity::class.java.name, Steps.startedSoon().last())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aRecreatedSplashAdClosesInsteadOfCrashing() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, toSplashAd()).setup()
        // Turning the phone recreates the screen; the ad was already shown once.
        splash.recreate()
        Steps.settle()
        assertTrue(splash.get().isFinishing)
    }

    @Test
    fun everyRouteLandsOnADeclaredScreen() {
        val groups = HashMap<String, Class<out IRouteGroup>>()
        (Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app").newInstance() as IRouteRoot).loadInto(groups)
        val routes = HashMap<String, RouteMeta>()
        groups.values.forEach { it.newInstance().loadInto(routes) }
        val app = RuntimeEnvironment.getApplication()
        for (route in routes.values.filter { it.type == RouteType.ACTIVITY }) {
            // throws NameNotFoundException for a screen the manifest leaves out
            app.packageManager.getActivityInfo(ComponentName(app, route.destination), 0)
        }
    }
}
