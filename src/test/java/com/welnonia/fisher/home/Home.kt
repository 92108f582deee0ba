package com.welnonia.fisher.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.ui.activity.MainActivity
import com.welnonia.fisher.ui.fragment.TabHomeFragmentNew
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.Billing
import java.time.Duration

/** What the home tests share: a logged-in user, the main screen as the app starts it, its home tab. */
object Home {

    /** Registers a new account, logs in as LoginHelper does and pays 200元 orders up to the VIP level (one a level). */
    fun login(vipLevel: Int = 0): String {
        val phone = "137" + (10_000_000 + (Math.random() * 89_999_999).toInt())
        runBlocking {
            AppRepository.register(phone, "pw123456", "")
            val user = AppRepository.login(phone, "pw123456", false)
            UserCacheUtils.login(phone, "pw123456", user.token ?: "", user)
        }
        repeat(vipLevel) { Billing.buy(102, "200.0", phone, "500") }
        return phone
    }

    /** The main screen as LoginHelper opens it after a login (MainActivity.launch(back = false)). */
    fun main(): MainActivity {
        MainActivity.launch(0, null, false)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    fun homeTab(activity: MainActivity): TabHomeFragmentNew =
        activity.supportFragmentManager.findFragmentByTag("home") as TabHomeFragmentNew

    fun settle(rounds: Int = 25) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(30)
        }
    }

    /** The intent of the next activity the app started, or null. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = (view as? TextView)?.text?.toString()?.let { listOf(it) } ?: emptyList()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
    }

    /** Clicks the visible view showing text, or the row of a list that holds it, as a finger would. */
    fun click(root: View, text: String) {
        val view = find(root, text) ?: throw AssertionError("no \"$text\" on screen: ${texts(root)}")
        var target: View = view
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        target.performClick()
        settle()
    }

    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text?.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    fun activityOf(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
    }
}
