package com.welnonia.fisher.account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlin.random.Random

/** What the account tests do as a person would: wait, type, click, see the next screen. */
object Steps {

    /** Lets the main looper and the io threads run until the screen settles. */
    fun settle(rounds: Int = 25) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(30)
        }
    }

    /** Lets the app run (main looper and io threads) until cond holds or the time is up; true if it holds. */
    fun waitFor(timeoutMs: Long = 15_000, cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (!cond()) {
            if (System.currentTimeMillis() > end) return false
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        return true
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        settle()
        return activity
    }

    /** Launches the activity the intent names, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): Activity = launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)

    /** Launches the activity the app last started (from an activity or the application). */
    fun launchNext(): Activity {
        var next: Intent? = null
        waitFor { nextStarted().also { next = it } != null }
        return launch(next ?: throw AssertionError("no activity was started"))
    }

    /** The next activity the app started, from an activity or the application (one queue for both), or null. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The class names of every activity started since the last call. */
    fun started(): List<String> = generateSequence { nextStarted() }.mapNotNull { it.component?.className }.toList()

    /** Like started(), but waits for the app to start one: ARouter starts it from its interceptor thread. */
    fun startedSoon(): List<String> {
        val all = ArrayList<String>()
        waitFor { all.addAll(started()); all.isNotEmpty() }
        settle()
        return all + started()
    }

    /** The texts the visible views under view show. */
    fun texts(view: View, into: MutableList<String> = mutableListOf()): MutableList<String> {
        if (view.visibility != View.VISIBLE) return into
        if (view is TextView && !view.text.isNullOrEmpty()) into.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), into)
        return into
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<TextView>(id)!!.text = text
        settle(2)
    }

    fun click(activity: Activity, id: Int) {
        settle(6) // the click guard drops a click within 1 s of the one before
        activity.findViewById<android.view.View>(id)!!.performClick()
        settle()
    }

    /** The text of the latest toast; utilcode's ToastUtils shows it in its own view's message TextView. */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Waits for the toast to show text (a request's answer comes from an io thread); the latest toast's text. */
    fun toast(text: String): String? {
        waitFor { toast() == text }
        return toast()
    }

    fun newPhone() = "139" + Random.nextInt(10_000_000, 99_999_999)

    /** Registers and logs in through the app's own repository, as the register screen does. */
    fun loggedIn(phone: String = newPhone(), pwd: String = "pass1234"): String = runBlocking {
        AppRepository.register(phone, pwd, "")
        val user = AppRepository.login(phone, pwd, false)
        UserCacheUtils.login(phone, pwd, user.token ?: "", user)
        phone
    }
}

/** Clicks the first view under root that shows text. */
fun Steps.clickText(root: android.view.View, text: String) {
    fun find(v: android.view.View): android.view.View? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
        return null
    }
    (find(root) ?: throw AssertionError("no view shows $text")).performClick()
}

/** Answers the activity's last startActivityForResult as the started screen (picker, camera...) would. */
fun Steps.answer(activity: Activity, data: Intent?, before: (Intent) -> Unit = {}) {
    val request = shadowOf(activity).nextStartedActivityForResult ?: throw AssertionError("nothing was started for a result")
    before(request.intent)
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data)
    settle()
}

/** A small picture file, as a gallery or the camera gives one. */
fun Steps.picture(name: String): java.io.File =
    java.io.File(RuntimeEnvironment.getApplication().filesDir, name).apply { writeBytes(ByteArray(2048) { it.toByte() }) }
