/*
 * Tests createXRequest and innerCreateXRequest against a local HttpServer that records each
 * request in seen and answers from the replies queue, or with OK when the queue is empty. The
 * handlers passed to each call log to calls in the order the module invokes them. onRequest adds
 * an Authorization header, onRequestEnd decides what happens next, onRequestMonitor checks the
 * body's errCode, and onSuccess unwraps data. The tests cover the normal path, a retry, refusals,
 * a connection failure and an abort.
 */
package uts.sdk.modules.xsdRequest

import com.sun.net.httpserver.HttpServer
import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.Screen
import io.dcloud.uts.UIThread
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.settle
import io.dcloud.uts._uO
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import java.net.InetSocketAddress

/**
 * Typed shapes that the JSON reply is decoded into: the envelope wraps a list of items.
 */
class Item(var id: Number, var name: String)
class Envelope(var errCode: Number, var errMsg: String, var data: UTSArray<Item>?)

class XRequestTest {
    private val seen = java.util.Collections.synchronizedList(mutableListOf<String>())
    /**
     * Each request takes the first queued status and body. The queue is read under a lock because
     * requests are handled on the server's threads.
     */
    private var replies = ArrayDeque<Pair<Int, String>>()
    /**
     * Port 0 lets the system pick a free port; base reads it back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val body = ex.requestBody.readBytes().decodeToString()
            seen.add("${ex.requestMethod} ${ex.requestURI} auth=${ex.requestHeaders.getFirst("Authorization")} app=${ex.requestHeaders.getFirst("X-App")} $body")
            // /slow waits 3 s before answering, so the 500 ms abort in the last test fires first.
            if (ex.requestURI.path == "/slow") Thread.sleep(3000)
            val (status, text) = synchronized(replies) { replies.removeFirstOrNull() } ?: (200 to OK)
            val bytes = text.toByteArray()
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
    /**
     * X-App is a default header on every request; the test checks that it reaches the server next
     * to onRequest's Authorization.
     */
    private val base = XBaseRequestOptions("http://127.0.0.1:${server.address.port}", _uO("X-App" to "test"), 5000)
    private val calls = java.util.Collections.synchronizedList(mutableListOf<String>())

    /**
     * Each test gets its own server, which is stopped afterwards.
     */
    @AfterEach
    fun stop() = server.stop(0)

    /**
     * The end callback is the test's choice for onRequestEnd: true goes on, null retries and false
     * fails. The monitor flag decides whether onRequestMonitor passes.
     */
    private fun handlers(end: (RequestSuccess<Envelope>) -> Boolean?, monitor: Boolean = true) = XRequestOptions<Envelope, UTSArray<Item>>(
        onRequest = { config -> config.header = UTSJSONObject.assign(config.header ?: UTSJSONObject(), _uO("Authorization" to "Bearer t1")); config },
        onRequestEnd = { res -> calls.add("end ${res.statusCode}"); UTSPromise.resolve(end(res)) },
        onRequestError = { err, res -> calls.add("error ${err.errMsg} ${res?.statusCode}") },
        onRequestMonitor = { data -> calls.add("monitor ${data.errCode}"); monitor },
        onRequestMonitorError = { data -> calls.add("monitorError ${data.errMsg}") },
        onSuccess = { data -> data.data },
    )

    @Test
    fun `a request goes through onRequest, the server and onSuccess into the typed result`() {
        val config = XOptions(url = "/items", method = "GET", data = _uO("page" to 2, "size" to 10), header = _uO("X-Extra" to "1"), loading = true, loadingTitle = "加载中")
        val items = settle { createXRequest(base, handlers({ true }), config) }.getOrThrow()
        // The GET's data becomes the query string and the body stays empty. X-Extra is not shown
        // here because seen records only Authorization and X-App.
        assertEquals(listOf("GET /items?page=2&size=10 auth=Bearer t1 app=test "), seen)
        assertEquals(listOf(2, 3), items.map { it.id.toInt() })
        assertEquals("b", items[1].name)
        // onRequestEnd runs before onRequestMonitor, and each runs once.
        assertEquals(listOf("end 200", "monitor 200"), calls)
        // The loading shown for loading = true is closed once the request ends.
        assertNull(Screen.loading)

        // the other entry of the module posts its data as JSON through the same steps
        val posted = settle { innerCreateXRequest(base, handlers({ true }), XOptions(url = "/items", method = "POST", data = _uO("name" to "c"))) }
        assertEquals(2, posted.getOrThrow().length.toInt())
        // POST sends data as a JSON body instead of a query.
        assertEquals("POST /items auth=Bearer t1 app=test {\"name\":\"c\"}", seen[1])
    }

    @Test
    fun `onRequestEnd null sends the request once more and false fails with the response`() {
        replies.add(401 to """{"errCode":401,"errMsg":"expired","data":null}""")
        // A null answer for the 401 reply sends the same request again; the empty queue then
        // yields OK with two items.
        val retried = settle { createXRequest(base, handlers({ res -> if (res.statusCode == 401) null else true }), XOptions(url = "/items")) }
        assertEquals(2, retried.getOrThrow().length.toInt())
        assertEquals(2, seen.size)
        // the answer to the retry is not judged again
        assertEquals(listOf("end 401", "monitor 200"), calls)

        calls.clear()
        replies.add(401 to """{"errCode":401,"errMsg":"expired","data":null}""")
        val refused = settle { innerCreateXRequest(base, handlers({ false }), XOptions(url = "/items")) }
        assertEquals("request_fail: onRequestEnd is not true", refused.exceptionOrNull()?.message)
        // A false answer fails with a fixed message and passes it to onRequestError together with
        // the 401 response.
        assertEquals(listOf("end 401", "error request_fail: onRequestEnd is not true 401"), calls)
    }

    @Test
    fun `a monitor refusal, a dead server and an abort reach their own handlers`() {
        replies.add(200 to """{"errCode":500,"errMsg":"busy","data":[]}""")
        val refused = settle { createXRequest(base, handlers({ true }, monitor = false), XOptions(url = "/items")) }
        assertEquals("request_fail: onRequestMonitor is not true", refused.exceptionOrNull()?.message)
        // errCode 500 with a false monitor raises onRequestMonitorError with the body's errMsg,
        // and the call fails.
        assertEquals(listOf("end 200", "monitor 500", "monitorError busy"), calls)

        calls.clear()
        // Nothing listens on port 1, so the request fails at connection.
        val dead = XBaseRequestOptions("http://127.0.0.1:1", null, 2000)
        val failed = settle { createXRequest(dead, handlers({ true }), XOptions(url = "/items")) }
        assertTrue(failed.exceptionOrNull()!!.message!!.startsWith("request:fail"))
        assertEquals(1, calls.size)
        // With no response, only onRequestError runs, and its response is null.
        assertTrue(calls[0].startsWith("error request:fail") && calls[0].endsWith(" null"))

        calls.clear()
        // The abort is scheduled on the UI thread 500 ms ahead, while the slow request registered
        // under xId slow-1 is still waiting.
        UIThread.post { setTimeout500 { abort("slow-1") } }
        val aborted = settle { createXRequest(base, handlers({ true }), XOptions(url = "/slow", xId = "slow-1")) }
        assertEquals("request:fail abort", aborted.exceptionOrNull()?.message)
        // a finished request leaves no task behind to abort
        assertTrue(globalRequest.isEmpty())
    }

    private fun setTimeout500(block: () -> Unit) = io.dcloud.uts.setTimeout(block, 500)

    companion object {
        // The default reply: errCode 200 with two items.
        const val OK = """{"errCode":200,"errMsg":"","data":[{"id":2,"name":"a"},{"id":3,"name":"b"}]}"""
    }
}
