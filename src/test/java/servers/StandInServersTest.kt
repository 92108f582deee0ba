package servers

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.lib.core.http.HttpConfig
import com.lib.core.http.HttpHeader
import com.lib.core.http.HttpManager
import com.lib.core.http.Url
import com.lib.core.http.interceptor.HttpHostPortInterceptor
import com.lib.core.http.parser.ResponseParser
import com.welnonia.fisher.utils.NewMD5Encrypt
import com.welnonia.lib.BoxApiList
import com.welnonia.lib.HttpPortFactory
import com.welnonia.lib.network.monitor.constants.Constants
import com.welnonia.lib.push.PushClient
import com.welnonia.lib.push.PushMessageReceiver
import com.welnonia.lib.push.inner.SocketManager
import java.net.HttpURLConnection
import java.net.Proxy
import java.net.URL
import okhttp3.HttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.param.RxHttp

/**
 * The stand-in servers answered through the app's own HTTP and push code that is in the build:
 * com.lib.core's HttpManager/RxHttp with the host and port rewrite App.initHttp sets up
 * (HttpPortFactory, BoxApiList, Url.boxHost) and ResponseParser; lib's push SocketManager.
 * (HttpDataSourceImpl, LoginHelper and App are not in the build yet: the requests here have the
 * shape HttpDataSourceImpl gives them.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandInServersTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() = Servers.startAll()
    }

    private var token = ""

    private fun initHttp() {
        val config = HttpConfig(RuntimeEnvironment.getApplication())
        config.baseUrl = "http://business.app.example"
        config.proxy(Proxy.NO_PROXY)
        config.interceptors = listOf(HttpHostPortInterceptor { path ->
            Pair(if (BoxApiList.contains(path)) Url.boxHost else null, HttpPortFactory.getUrlPort(path))
        })
        config.header = object : HttpHeader {
            override fun onHeader(httpUrl: HttpUrl, headerMap: MutableMap<String, String>) {
                headerMap["token"] = token
                headerMap["BIRD-DEVICEMAC"] = "device-1"
            }
        }
        HttpManager.init(config)
    }

    private fun <T> errorCode(block: () -> T): String = try {
        block()
        "none"
    } catch (e: ParseException) {
        e.errorCode
    }

    private fun login(phone: String, pwd: String) = RxHttp.postForm("/user/login")
        .add("userName", phone).add("force", 0).add("password", NewMD5Encrypt.MD5Encode(pwd))
        .execute(ResponseParser.get(Map::class.java))

    @Test
    fun businessServerRegistersLogsInAndChecksTheToken() {
        initHttp()
        val phone = "13800000001"
        assertEquals("1015", errorCode { login(phone, "secret1") })
        RxHttp.postForm("user/register").add("phone", phone).add("password", NewMD5Encrypt.MD5Encode("secret1"))
            .add("referrer", "").execute(ResponseParser.get(String::class.java))
        assertEquals("1002", errorCode { login(phone, "wrong") })
        val subscribe = { RxHttp.get("/seaAndHarbour/manage/bookSeaArea").add("ids", "3,5").execute(ResponseParser.get(Int::class.javaObjectType)) }
        assertEquals("20051", errorCode(subscribe))
        token = login(phone, "secret1")["token"] as String
        assertEquals(2, subscribe())
    }

    @Test
    fun boxAnswersTheProbeAndTheControlPathsOnItsAddress() {
        initHttp()
        assertTrue(Constants.BOX_URL.startsWith("http://127.0.0.2:5207/"))
        val probe = URL(Constants.BOX_URL).openConnection(Proxy.NO_PROXY) as HttpURLConnection
        assertEquals(200, probe.responseCode)
        RxHttp.get("/system/networkControl").add("cmd", "0").execute(ResponseParser.get(String::class.java))
        val state = RxHttp.get("/system/networkState").execute(ResponseParser.get(Map::class.java))
        assertEquals("0", state["value"])
    }

    @Test
    fun pushServerRegistersTheClientAndDeliversAMessage() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app) // as BaseApp does on start
        // The app names no server (SocketManager then uses the box address); named here because an
        // earlier test in this sandbox may have pointed SocketManager elsewhere.
        PushClient.registerPush(app, "app-id", "app-token", "${Constants.BOX_IP}:${PushServer.PORT}")
        SocketManager.connect()
        val deadline = System.currentTimeMillis() + 10_000
        while (SocketManager.getRegId().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        val regId = SocketManager.getRegId()
        assertTrue(Servers.push.connected().contains(regId))
        assertTrue(Servers.push.deliver(regId, """{"messageId":"m1","title":"t","content":"hello"}"""))
        var got = false
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (isMessage(intent, "m1")) got = true
            }
        }, IntentFilter(PushMessageReceiver.RECEIVE_MESSAGE))
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (got) return SocketManager.disconnect()
            Thread.sleep(50)
        }
        SocketManager.disconnect()
        fail("message m1 not delivered")
    }

    private fun isMessage(intent: Intent, id: String) =
        intent.extras?.keySet()?.any { intent.extras?.get(it)?.toString()?.contains(id) == true } == true
}
