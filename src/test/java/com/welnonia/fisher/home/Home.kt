package com.welnonia.fisher.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.ui.activity.MainActivity
import com.welnonia.fisher.ui.fragment.TabHomeFragmentNew
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.Billing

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
        return Steps.launch(MainActivity::class.java, intent)
    }

    fun homeTab(activity: MainActivity): TabHomeFragmentNew =
        activity.supportFragmentManager.findFragmentByTag("home") as TabHomeFragmentNew

    /** Clicks the visible view showing text, or the row of a list that holds it, as a finger would. */
    fun click(root: View, text: String) {
        val view = find(root, text) ?: throw AssertionError("no \"$text\" on screen: ${Steps.texts(root)}")
        var target: View = view
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        target.performClick()
        Steps.settle()
    }

    /** The visible view under view that shows text. */
    fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text?.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
