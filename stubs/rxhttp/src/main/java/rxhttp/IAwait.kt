// Stand-in for the RxHttp library (package rxhttp, its coroutine API; not served by any registry here):
// only the members this project calls.
package rxhttp

import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.Call
import okhttp3.Response
import rxhttp.wrapper.entity.ProgressT
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SimpleParser

/** A request (or a chain around one) whose result is obtained by suspending. */
interface IAwait<T> {
    suspend fun await(): T
}

/** Sends the request on Dispatchers.IO, parses the response with [parser] there and returns on the caller's context. */
fun <T> BaseRxHttp.toParser(parser: Parser<T>): IAwait<T> = object : IAwait<T> {
    override suspend fun await(): T = withContext(Dispatchers.IO) {
        newCall().executeCancellable().use { parser.onParse(it) }
    }
}

/** The body as T: the text itself for String, JSON (Gson) otherwise. */
inline fun <reified T> BaseRxHttp.toClass(): IAwait<T> = toParser(object : SimpleParser<T>() {})

fun BaseRxHttp.toStr(): IAwait<String> = toClass()

/**
 * Downloads the body into [destPath], going on from the bytes already there (Range request; a server that
 * ignores the range sends the whole file, which then replaces them). Returns [destPath].
 * [progress] gets each new percentage, on [context] when given.
 */
fun BaseRxHttp.toAppendDownload(
    destPath: String,
    context: CoroutineContext? = null,
    progress: (suspend (ProgressT<String>) -> Unit)? = null
): IAwait<String> = object : IAwait<String> {

    override suspend fun await(): String = withContext(Dispatchers.IO) {
        val file = File(destPath)
        val offset = if (file.isFile) file.length() else 0L
        var request = buildRequest()
        if (offset > 0) request = request.newBuilder().header("Range", "bytes=$offset-").build()
        okHttpClient.newCall(request).executeCancellable().use { response ->
            // the file already holds every byte: nothing is left from offset on
            if (response.code == 416 && offset > 0) {
                report(ProgressT(100, offset, offset))
                return@withContext destPath
            }
            if (!response.isSuccessful) throw HttpStatusCodeException(response)
            val body = response.body ?: throw HttpStatusCodeException(response)
            val append = response.code == 206
            var current = if (append) offset else 0L
            val total = if (body.contentLength() >= 0) current + body.contentLength() else -1L
            file.parentFile?.mkdirs()
            var lastPercent = -1
            FileOutputStream(file, append).use { out ->
                body.byteStream().use { input ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        coroutineContext.ensureActive()
                        val read = input.read(buffer)
                        if (read == -1) break
                        out.write(buffer, 0, read)
                        current += read
                        val percent = if (total > 0) (current * 100 / total).toInt() else 0
                        if (percent != lastPercent && percent < 100) {
                            lastPercent = percent
                            report(ProgressT(percent, current, total))
                        }
                    }
                }
            }
            report(ProgressT(100, current, if (total > 0) total else current))
            destPath
        }
    }

    private suspend fun report(value: ProgressT<String>) {
        val callback = progress ?: return
        if (context == null) callback(value) else withContext(context) { callback(value) }
    }
}

/**
 * Tries again, after [period] ms, when the request fails: at most [times] more times, and only while
 * [test] (when given) accepts the error.
 */
fun <T> IAwait<T>.retry(times: Long, period: Long, test: (suspend (Throwable) -> Boolean)? = null): IAwait<T> =
    object : IAwait<T> {
        override suspend fun await(): T {
            var left = times
            while (true) {
                try {
                    return this@retry.await()
                } catch (e: Throwable) {
                    coroutineContext.ensureActive() // the caller's own cancellation is not retried
                    if (left <= 0 || (test != null && !test(e))) throw e
                    left--
                    delay(period)
                }
            }
        }
    }

/** Fails with TimeoutCancellationException when no result came within [timeMillis]. */
fun <T> IAwait<T>.timeout(timeMillis: Long): IAwait<T> = object : IAwait<T> {
    override suspend fun await(): T = withTimeout(timeMillis) { this@timeout.await() }
}

/** Starts the request in [scope] at once. Its failure stays in the Deferred: it does not cancel [scope]. */
fun <T> IAwait<T>.async(scope: CoroutineScope): Deferred<T> {
    val request = this
    val supervisor = SupervisorJob(scope.coroutineContext[Job])
    // complete() lets the supervisor end together with its only child
    return scope.async(supervisor) { request.await() }.also { supervisor.complete() }
}

/** The result, or null when the request failed. */
suspend fun <T> Deferred<T>.tryAwait(): T? = try {
    await()
} catch (e: Throwable) {
    coroutineContext.ensureActive()
    null
}

/** execute() on the current thread; cancelling the coroutine cancels the call. */
private suspend fun Call.executeCancellable(): Response = suspendCancellableCoroutine { cont ->
    cont.invokeOnCancellation { cancel() }
    cont.resumeWith(runCatching { execute() })
}
