/*
 * Checks batched trace upload against a local HTTP server that records each request's path and
 * body and always replies with code 1. Two events stay stored without a request. The third reaches
 * the threshold of 3 and posts one request with counts per event id. Once that reply arrives, the
 * stored rows are deleted, which the test waits for.
 */
package com.welnonia.lib.trace

import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.welnonia.lib.trace.db.TraceDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TraceUploadTest {

    /**
     * Each entry is the request path, a space, and the UTF-8 body, which the test splits again
     * with substringBefore and substringAfter.
     */
    private val bodies = LinkedBlockingQueue<String>()
    /**
     * Port 0 lets the system pick a free port on the loopback address, read back through
     * server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            bodies.add(exchange.requestURI.path + " " + exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            // Every reply carries code 1, which makes the client delete the rows it uploaded.
            val reply = "{\"code\":1}".toByteArray()
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun eventsAreStoredAndPostedCountedOnceTheThresholdIsReached() {
        val app = RuntimeEnvironment.getApplication()
        // the request headers carry the version name, which the test manifest does not declare
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0"
        BirdTraceConfig.url("http://127.0.0.1:${server.address.port}")
            .uploadTime(true, 3)
            .initialize(app)

        BirdClickAgent.onEventObject("OpenApp", "c1")
        BirdClickAgent.onEventObject("OpenApp", "c1")
        // Two events are below the threshold, so no request may arrive within 300 ms.
        assertNull(bodies.poll(300, TimeUnit.MILLISECONDS))

        BirdClickAgent.onEventObject("ADClick", "c1", mapOf("id" to 5))
        // The third event triggers the upload; the wait allows up to ten seconds for the
        // background post.
        val request = bodies.poll(10, TimeUnit.SECONDS)!!
        assertEquals("/cloud/statistics/report", request.substringBefore(" "))
        val events = JsonParser.parseString(request.substringAfter(" ")).asJsonObject.getAsJsonArray("events")
        // Repeated events arrive merged: the two OpenApp events appear as one entry with count 2,
        // next to ADClick with count 1.
        val counts = events.associate { it.asJsonObject["eventId"].asString to it.asJsonObject["count"].asInt }
        assertEquals(mapOf("OpenApp" to 2, "ADClick" to 1), counts)

        // a reply with code 1 deletes the uploaded rows
        val dao = TraceDatabase.dataBase!!.clickEventDao
        val deadline = System.currentTimeMillis() + 5_000
        // Deletion happens after the reply, so the row count is polled every 20 ms for up to five
        // seconds.
        while (dao.count() > 0 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(0, dao.count())
    }
}
