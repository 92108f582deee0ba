/*
 * Checks the message cache's duplicate filter. An unexpired message is handled until it is saved
 * and refused after that, a different id is still handled, and a message whose expiry has passed
 * is refused.
 */
package com.welnonia.lib.push.db

import com.welnonia.lib.push.PushMessage
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CacheMessageDatabaseTest {

    @Test
    fun aSavedMessageIsHandledOnceAndAnExpiredOneNever() {
        val future = System.currentTimeMillis() + 60_000
        val message = PushMessage(messageId = "m-1", expireTime = future)
        // Not yet saved and expiring a minute ahead, the message is handled.
        assertTrue(CacheMessageDatabase.handleMessage(message))
        CacheMessageDatabase.save(message)
        // Once saved, the same id is refused.
        assertFalse(CacheMessageDatabase.handleMessage(message))
        assertTrue(CacheMessageDatabase.handleMessage(PushMessage(messageId = "m-2", expireTime = future)))
        // An expiry of 1 ms after the epoch has long passed, so the message is refused even though
        // its id was never saved.
        assertFalse(CacheMessageDatabase.handleMessage(PushMessage(messageId = "m-3", expireTime = 1L)))
        assertTrue(CacheMessageDatabase.handleMessage(PushMessage(messageId = "", expireTime = 1L)))
    }
}
