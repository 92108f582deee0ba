/*
 * Checks that pushed messages flagged showInMsgCenter are stored as unread, that
 * MessageCenterActivity lists exactly those, and that showing the list marks them read. setUp
 * registers and logs in a new random number through the repository, so the stored messages belong
 * to a user who had none.
 */
package com.welnonia.fisher.push

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.welnonia.fisher.R
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.ui.activity.MessageCenterActivity
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.welnonia.lib.push.PushMessage
import com.welnonia.lib.push.inner.PushMessageHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.Servers
import java.time.Duration
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class MessageCentreTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Servers.startAll()
        runBlocking {
            val phone = "135" + (10_000_000..99_999_999).random()
            AppRepository.register(phone, "pass1234", "")
            val user = AppRepository.login(phone, "pass1234", false)
            UserCacheUtils.login(phone, "pass1234", user.token ?: "", user)
        }
    }

    @Test
    fun theMessageCentreListsTheStoredMessagesAndMarksThemRead() {
        // Flags true, false, true: only messages 0 and 2 should be kept, giving an unread count of
        // 2.
        for ((i, show) in listOf(true, false, true).withIndex()) {
            val extra = hashMapOf<String, Any>("code" to 3100, "params" to "{}", "showInMsgCenter" to show)
            PushMessageHelper.sendPushMessageBroadcast(app, Gson().toJson(PushMessage(messageId = UUID.randomUUID().toString(),
                passThrough = 0, title = "标题$i", content = "消息$i", expireTime = System.currentTimeMillis() + 3_600_000, extra = extra)))
            // Idling the main looper lets the broadcast receiver handle each message before the
            // next is sent.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(2, AppRepository.getUnReadMessageTotal())

        val intent = android.content.Intent(app, MessageCenterActivity::class.java)
        val activity = Robolectric.buildActivity(MessageCenterActivity::class.java, intent).setup().get()
        var texts = listOf<String>()
        // The list loads off the main thread: for up to 10 s the loop advances the looper 100 ms,
        // sleeps 20 ms, and looks again until some content text shows.
        val deadline = System.currentTimeMillis() + 10_000
        while (texts.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            texts = contents(activity.window.decorView)
        }
        // Compared as sets because the list order is not under test.
        assertEquals(setOf("消息0", "消息2"), texts.toSet())
        assertEquals(0, AppRepository.getUnReadMessageTotal())
    }

    /**
     * Walks the view tree depth first, collecting the text of every TextView with id tv_content.
     */
    private fun contents(view: View): List<String> = when {
        view.id == R.id.tv_content && view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { contents(view.getChildAt(it)) }
        else -> listOf()
    }
}
