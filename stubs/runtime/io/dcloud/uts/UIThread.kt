// Stand-in for the uni-app x runtime: the single UI thread of the host. All app code (setup,
// lifecycle hooks, handlers, promise continuations, timers) runs here; network I/O runs elsewhere
// and posts its callbacks back. The host can tell when the thread is idle.
package io.dcloud.uts

import kotlinx.coroutines.CoroutineDispatcher
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

object UIThread {
    @Volatile
    private var thread: Thread? = null
    private val executor = ScheduledThreadPoolExecutor(1) { r ->
        Thread(r, "ui").also { it.isDaemon = true; thread = it }
    }
    /** Coroutines resume through post, so they count as UI tasks like any other. */
    val dispatcher: CoroutineDispatcher = object : CoroutineDispatcher() {
        override fun dispatch(context: kotlin.coroutines.CoroutineContext, block: Runnable) = post { block.run() }
    }
    private val queued = AtomicInteger()
    /** Work outside the UI thread (a request, a download, a socket opening) that will post back. */
    val inFlight = AtomicInteger()
    private val timerSeq = AtomicInteger()
    private val timers = ConcurrentHashMap<Int, Pair<ScheduledFuture<*>, () -> Long>>()
    /** Runs at the end of every UI task (the Vue stand-in re-renders there). */
    @Volatile
    var afterTask: (() -> Unit)? = null

    val isCurrent: Boolean get() = Thread.currentThread() === thread

    private fun guarded(block: () -> Unit) = Runnable {
        try {
            try {
                block()
            } finally {
                afterTask?.invoke()
            }
        } catch (e: Throwable) {
            console.error("Uncaught " + (e.message ?: e.toString()))
            if (System.getenv("HOST_TRACE") != null) e.printStackTrace()
        } finally {
            queued.decrementAndGet()
        }
    }

    fun post(block: () -> Unit) {
        queued.incrementAndGet()
        executor.execute(guarded(block))
    }

    /** Runs block on the UI thread and waits for its result. */
    fun <T> call(block: () -> T): T {
        if (isCurrent) return block()
        var result: Result<T>? = null
        val done = java.util.concurrent.CountDownLatch(1)
        post {
            result = runCatching { block().also { afterTask?.invoke() } }
            done.countDown()
        }
        done.await()
        return result!!.getOrThrow()
    }

    fun setTimer(ms: Number, repeat: Boolean, block: () -> Unit): Number {
        val id = timerSeq.incrementAndGet()
        val delay = maxOf(0L, ms.toLong())
        val run = Runnable {
            queued.incrementAndGet()
            if (!repeat) timers.remove(id)
            guarded(block).run()
        }
        val future = if (repeat) executor.scheduleAtFixedRate(run, maxOf(1L, delay), maxOf(1L, delay), TimeUnit.MILLISECONDS)
        else executor.schedule(run, delay, TimeUnit.MILLISECONDS)
        timers[id] = future to { future.getDelay(TimeUnit.MILLISECONDS) }
        return id
    }

    fun clearTimer(id: Number?) {
        if (id == null) return
        timers.remove(id.toInt())?.first?.cancel(false)
    }

    /** No queued task, no work in flight and no timer due within windowMs. */
    fun isIdle(windowMs: Long = 300): Boolean =
        queued.get() == 0 && inFlight.get() == 0 && executor.activeCount == 0 &&
            timers.values.none { it.second() <= windowMs }

    /** Waits until the UI thread has been idle twice in a row; false after timeoutMs. */
    fun waitIdle(timeoutMs: Long = 10_000, windowMs: Long = 300): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        var calm = 0
        while (System.currentTimeMillis() < end) {
            calm = if (isIdle(windowMs)) calm + 1 else 0
            if (calm >= 2) return true
            Thread.sleep(10)
        }
        return false
    }
}

fun setTimeout(callback: () -> Unit, ms: Number = 0): Number = UIThread.setTimer(ms, false, callback)
fun setInterval(callback: () -> Unit, ms: Number = 0): Number = UIThread.setTimer(ms, true, callback)
fun clearTimeout(id: Number?) = UIThread.clearTimer(id)
fun clearInterval(id: Number?) = UIThread.clearTimer(id)
