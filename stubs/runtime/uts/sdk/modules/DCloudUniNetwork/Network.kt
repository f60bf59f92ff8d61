// Stand-in for the uni-app x runtime module DCloudUniNetwork: uni.request as the compiled code
// calls it (RequestOptions, NetworkManager, RequestNetworkListener). The request is real HTTP
// (java.net.http) off the UI thread; the JSON body is parsed into the listener's Type and the
// success/fail/complete callbacks run on the UI thread.
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uniapp.UniError
import io.dcloud.uts.JSON
import io.dcloud.uts.UIThread
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.jsString
import java.lang.reflect.Type
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.charset.StandardCharsets
import java.time.Duration
import java.util.concurrent.CompletableFuture

typealias RequestMethod = String

open class RequestOptions<T>(
    open var url: String,
    open var data: Any? = null,
    open var header: UTSJSONObject? = null,
    open var method: RequestMethod? = "GET",
    open var timeout: Number? = 60000,
    open var dataType: String? = "json",
    open var responseType: String? = "text",
    open var sslVerify: Boolean? = true,
    open var withCredentials: Boolean? = false,
    open var firstIpv4: Boolean? = false,
    open var enableChunked: Boolean? = false,
    open var success: ((result: RequestSuccess<T>) -> Unit)? = null,
    open var fail: ((result: RequestFail) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

open class RequestSuccess<T>(
    open var data: T?,
    open var statusCode: Number,
    open var header: Any,
    open var cookies: UTSArray<String>,
)

open class RequestFail(errCode: Number, errMsg: String) : UniError("uni-request", errCode, errMsg)

interface RequestTask {
    fun abort()
}

/** What a request reports back: the raw response, or the failure. */
interface NetworkRequestListener {
    fun onComplete(statusCode: Number, headers: UTSJSONObject, cookies: UTSArray<String>, body: String)
    fun onFail(error: RequestFail)
}

open class RequestNetworkListener<T>(
    val options: RequestOptions<T>,
    val type: Type,
    val className: String,
) : NetworkRequestListener {
    override fun onComplete(statusCode: Number, headers: UTSJSONObject, cookies: UTSArray<String>, body: String) {
        val data: Any? = if ((options.dataType ?: "json") == "json" && className != String::class.java.name) {
            if (body.isBlank()) null else JSON.parse<Any?>(body, type) ?: return onFail(RequestFail(100001, "request:fail invalid json"))
        } else body
        @Suppress("UNCHECKED_CAST")
        options.success?.invoke(RequestSuccess(data as T?, statusCode, headers, cookies))
        options.complete?.invoke(UTSJSONObject())
    }

    override fun onFail(error: RequestFail) {
        options.fail?.invoke(error)
        options.complete?.invoke(error)
    }
}

class NetworkManager {
    private val client: HttpClient = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).build()

    /**
     * Of the options, only method, url, data, header, timeout and (in the listener) dataType are
     * read. sslVerify, withCredentials, firstIpv4, enableChunked and responseType are ignored. As
     * a result, certificates are always checked with the JDK's default trust settings, even when
     * sslVerify is false. The body also always arrives as text, unlike uni-app x, where sslVerify
     * false skips the check and responseType arraybuffer yields binary data.
     */
    fun <T> request(options: RequestOptions<T>, listener: NetworkRequestListener): RequestTask {
        val method = (options.method ?: "GET").uppercase()
        var url = options.url
        val headers = options.header?.toMap() ?: emptyMap()
        val contentType = headers.entries.firstOrNull { it.key.equals("content-type", true) }?.value?.toString()
            ?: "application/json"
        var body: String? = null
        val data = options.data
        if (method == "GET" && data != null) {
            val query = if (data is String) data else form(data)
            if (query.isNotEmpty()) url += (if (url.contains('?')) "&" else "?") + query
        } else if (data != null) {
            body = when {
                data is String -> data
                contentType.contains("x-www-form-urlencoded") -> form(data)
                else -> JSON.stringify(data)
            }
        }
        val builder = HttpRequest.newBuilder(URI.create(url))
            .timeout(Duration.ofMillis((options.timeout ?: 60000).toLong()))
            .method(method, if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(body))
        if (body != null) builder.header("Content-Type", contentType)
        headers.forEach { (k, v) -> if (v != null && !k.equals("content-type", true)) builder.header(k, jsString(v)) }
        UIThread.inFlight.incrementAndGet()
        val future: CompletableFuture<HttpResponse<String>> = client.sendAsync(builder.build(), HttpResponse.BodyHandlers.ofString())
        future.whenComplete { response, error ->
            UIThread.post {
                try {
                    if (response != null) {
                        val h = UTSJSONObject()
                        response.headers().map().forEach { (k, v) -> h[k] = v.joinToString(",") }
                        val cookies = UTSArray(response.headers().allValues("set-cookie"))
                        listener.onComplete(response.statusCode(), h, cookies, response.body())
                    } else {
                        val cause = (error as? java.util.concurrent.CompletionException)?.cause ?: error
                        listener.onFail(
                            when (cause) {
                                is java.util.concurrent.CancellationException -> RequestFail(600003, "request:fail abort")
                                is java.net.http.HttpTimeoutException -> RequestFail(5, "request:fail timeout")
                                else -> RequestFail(600003, "request:fail " + (cause?.message ?: cause.toString()))
                            }
                        )
                    }
                } finally {
                    UIThread.inFlight.decrementAndGet()
                }
            }
        }
        return object : RequestTask {
            override fun abort() { future.cancel(true) }
        }
    }

    private fun form(data: Any): String {
        val map = (data as? UTSJSONObject)?.toMap() ?: (JSON.parse<UTSJSONObject>(JSON.stringify(data))?.toMap() ?: emptyMap())
        return map.entries.filter { it.value != null }.joinToString("&") {
            URLEncoder.encode(it.key, StandardCharsets.UTF_8) + "=" + URLEncoder.encode(jsString(it.value), StandardCharsets.UTF_8)
        }
    }

    companion object {
        private val shared = NetworkManager()

        @JvmStatic
        fun getInstance(): NetworkManager = shared

        @get:JvmName("instance")
        val instance: NetworkManager get() = shared
    }
}
