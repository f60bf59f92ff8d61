// Stand-in for the uni-app x runtime module DCloudUniNetwork: uni.downloadFile. The download is a
// real HTTP GET (java.net.http) on its own thread, written to a temp file; progress, success and
// fail run on the UI thread, and the transfer counts in UIThread.inFlight until it ends.
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UIThread
import java.io.InputStream
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.file.Files
import java.time.Duration

/**
 * uni-app x's uni.downloadFile also accepts header, timeout and filePath options and a complete
 * callback. This stub has none of them, so every download is a plain GET, bounded only by the
 * client's fixed 10-second connect timeout.
 */
open class DownloadFileOptions(
    open var url: String,
    open var success: ((result: DownloadFileSuccess) -> Unit)? = null,
    open var fail: ((result: DownloadFileFail) -> Unit)? = null,
)

open class DownloadFileSuccess(
    open var tempFilePath: String,
    open var statusCode: Number,
)

open class DownloadFileFail(errCode: Number, errMsg: String) : UniError("uni-downloadFile", errCode, errMsg)

open class OnProgressDownloadResult(
    open var progress: Number,
    open var totalBytesWritten: Number,
    open var totalBytesExpectedToWrite: Number,
)

interface DownloadTask {
    fun abort()
    fun onProgressUpdate(callback: (result: OnProgressDownloadResult) -> Unit)
}

private val downloadClient: HttpClient = HttpClient.newBuilder()
    .connectTimeout(Duration.ofSeconds(10)).followRedirects(HttpClient.Redirect.NORMAL).build()

/** Starts the download; used by io.dcloud.uniapp.extapi.downloadFile. */
fun startDownload(options: DownloadFileOptions): DownloadTask {
    val listeners = java.util.concurrent.CopyOnWriteArrayList<(OnProgressDownloadResult) -> Unit>()
    val aborted = java.util.concurrent.atomic.AtomicBoolean(false)
    val body = java.util.concurrent.atomic.AtomicReference<InputStream?>(null)
    UIThread.inFlight.incrementAndGet()
    Thread({
        var result: () -> Unit
        try {
            val response = downloadClient.send(HttpRequest.newBuilder(URI.create(options.url)).GET().build(), HttpResponse.BodyHandlers.ofInputStream())
            body.set(response.body())
            val total = response.headers().firstValueAsLong("content-length").orElse(-1L)
            val name = URI.create(options.url).path.substringAfterLast('/')
            val file = Files.createTempFile("download-", if (name.contains('.')) "." + name.substringAfterLast('.') else ".tmp")
            var written = 0L
            var lastPercent = -1L
            var lastTime = 0L
            response.body().use { input ->
                Files.newOutputStream(file).use { out ->
                    val buffer = ByteArray(64 * 1024)
                    while (!aborted.get()) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        out.write(buffer, 0, n)
                        written += n
                        val percent = if (total > 0) written * 100 / total else 0L
                        val now = System.currentTimeMillis()
                        if (percent != lastPercent && (now - lastTime >= 50 || percent == 100L)) {
                            lastPercent = percent
                            lastTime = now
                            val update = OnProgressDownloadResult(percent, written, if (total > 0) total else written)
                            UIThread.post { listeners.forEach { it(update) } }
                        }
                    }
                }
            }
            if (aborted.get()) throw InterruptedException()
            val success = DownloadFileSuccess(file.toString(), response.statusCode())
            result = { options.success?.invoke(success) }
        } catch (e: Exception) {
            val fail = if (aborted.get()) DownloadFileFail(600003, "downloadFile:fail abort")
            else DownloadFileFail(600009, "downloadFile:fail " + (e.message ?: e.toString()))
            result = { options.fail?.invoke(fail) }
        }
        UIThread.post(result)
        UIThread.inFlight.decrementAndGet()
    }, "download").apply { isDaemon = true }.start()
    return object : DownloadTask {
        override fun abort() {
            aborted.set(true)
            try { body.get()?.close() } catch (_: Exception) {}
        }

        override fun onProgressUpdate(callback: (result: OnProgressDownloadResult) -> Unit) { listeners.add(callback) }
    }
}
