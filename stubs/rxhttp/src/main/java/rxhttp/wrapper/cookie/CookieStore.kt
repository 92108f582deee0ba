// Stand-in for the RxHttp library (rxhttp.wrapper.cookie, not served by any registry here): only the members this project calls.
package rxhttp.wrapper.cookie

import java.io.File
import java.io.IOException
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Keeps cookies per host, in memory and in [directory] (one file per host, one Set-Cookie line per cookie),
 * so they survive a restart. Expired cookies are dropped.
 */
class CookieStore(private val directory: File) : CookieJar {

    private val cookiesByHost = HashMap<String, MutableList<Cookie>>()

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val stored = cookiesOf(url.host)
        val now = System.currentTimeMillis()
        for (cookie in cookies) {
            stored.removeAll { it.name == cookie.name && it.domain == cookie.domain && it.path == cookie.path }
            if (cookie.expiresAt > now) stored.add(cookie)
        }
        write(url.host, stored)
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        return cookiesOf(url.host).filter { it.expiresAt > now && it.matches(url) }
    }

    private fun cookiesOf(host: String): MutableList<Cookie> = cookiesByHost.getOrPut(host) {
        val file = File(directory, host)
        val url = HttpUrl.Builder().scheme("https").host(host).build()
        try {
            if (file.isFile) file.readLines().mapNotNull { Cookie.parse(url, it) }.toMutableList() else ArrayList()
        } catch (e: IOException) {
            ArrayList()
        }
    }

    private fun write(host: String, cookies: List<Cookie>) {
        try {
            directory.mkdirs()
            // only persistent cookies outlive the process
            File(directory, host).writeText(cookies.filter { it.persistent }.joinToString("\n"))
        } catch (e: IOException) {
            // cookies stay in memory
        }
    }
}
