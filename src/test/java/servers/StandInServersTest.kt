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
    fun boxAnswersTheProbeAndTheControlPathsOnItsAddress() {
        initHttp()
        assertTrue(Constants.BOX_URL.startsWith("http://127.0.0.2:5207/"))
        val probe = URL(Constants.BOX_URL).openConnection(Proxy.NO_PROXY) as HttpURLConnection
        assertEquals(200, probe.responseCode)
        RxHttp.get("/system/networkControl").add("cmd", "0").execute(ResponseParser.get(String::class.java))
        val state = RxHttp.get("/system/networkState").execute(ResponseParser.get(Map::class.java))
        assertEquals("0", state["value"])
    }

    private fun isMessage(intent: Intent, id: String) =
        intent.extras?.keySet()?.any { intent.extras?.get(it)?.toString()?.contains(id) == true } == true
}
