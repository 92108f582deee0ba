package com.welnonia.fisher.open

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSigningInfo
import java.math.BigInteger
import java.security.MessageDigest
import kotlin.random.Random

/** What the tests of another app's entry into this app share: the other app, an account, waiting. */
object OpenApps {

    /** Installs another app signed with [cert] that has the given activities. */
    fun install(pkg: String, cert: ByteArray, vararg activities: String) {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val signatures = arrayOf(Signature(cert))
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg
                nonLocalizedLabel = "Angler"
            }
            this.signatures = signatures
            signingInfo = SigningInfo().also { Shadow.extract<ShadowSigningInfo>(it).setSignatures(signatures) }
        })
        for (name in activities) {
            pm.addOrUpdateActivity(ActivityInfo().apply {
                packageName = pkg
                this.name = name
                exported = true
            })
        }
    }

    fun md5(bytes: ByteArray): String =
        String.format("%032x", BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)))

    /** Registers a new account on the business stand-in through the app's repository. */
    fun newAccount(password: String): String {
        val phone = "139" + Random.nextInt(10_000_000, 99_999_999)
        runBlocking { AppRepository.register(phone, password, "") }
        return phone
    }

    /** Logs in through the app's repository and keeps the user as the login screen does. */
    fun logIn(phone: String, password: String) {
        val user = runBlocking { AppRepository.login(phone, password, false) }
        UserCacheUtils.login(phone, password, user.token ?: "", user)
    }

    fun finishing(activity: Activity) = activity.isFinishing
}
