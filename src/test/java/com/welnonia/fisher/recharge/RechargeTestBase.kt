package com.welnonia.fisher.recharge

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.host.Device
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.Servers

/** What the recharge tests share: servers up, a user registered and logged in through the app's repository. */
abstract class RechargeTestBase {
    lateinit var phone: String

    @Before
    fun up() {
        Servers.startAll()
        Device.onThisApp()
        Device.networkUp(false)
        Steps.settle()
        phone = "139" + (10000000 + (System.nanoTime() / 1000 % 89999999)).toString().takeLast(8)
        phone = logIn(phone)
    }

    /** Registers phone (password "abc12345") and logs it in as LoginViewModel does, keeping the user in UserCacheUtils. */
    fun logIn(phone: String, password: String = "abc12345"): String = runBlocking {
        AppRepository.register(phone, password, "")
        val user = AppRepository.login(phone, password, false)
        UserCacheUtils.login(phone, password, user.token ?: "", user)
        phone
    }

    fun register(other: String) = runBlocking { AppRepository.register(other, "abc12345", "") }

    /** Clicks the visible view showing text, or the row of a list that holds it, as a finger would. */
    fun click(root: View, text: String) = com.welnonia.fisher.home.Home.click(root, text)

    fun screen(activity: Activity) = Steps.texts(activity).joinToString("|")
}

/** The phone has WeChat (its SDK is told not to check the signature). */
fun installWeChat() = shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
    packageName = "com.tencent.mm"
    applicationInfo = ApplicationInfo().apply {
        packageName = "com.tencent.mm"
        metaData = Bundle().apply {
            putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.base.stub.WXPayEntryActivity")
        }
    }
})

/**
 * WeChat answers a payment (errCode 0 paid, -2 cancelled) through its SDK's channel at
 * <package>.wxapi.WXPayEntryActivity; the screen the manifest declares under that name takes it.
 */
fun weChatAnswers(errCode: Int): Activity {
    val app = RuntimeEnvironment.getApplication()
    MMessageActV2.send(app, MMessageActV2.Args().apply {
        targetPkgName = app.packageName
        targetClassName = app.packageName + ".wxapi.WXPayEntryActivity"
        content = "weixin://sendresp"
        bundle = Bundle().apply {
            PayResp().also { it.errCode = errCode }.toBundle(this)
            putString("wx_token_key", "com.tencent.mm.openapi.token")
        }
    })
    val answer = shadowOf(app).nextStartedActivity
    val screen = app.packageManager.getActivityInfo(answer.component!!, 0).targetActivity
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(screen) as Class<Activity>, answer).setup().get()
}
