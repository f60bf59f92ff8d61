package io.dcloud.uts

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Starts a promise on the UI thread and waits (at most 10 s) for how it settles. */
fun <T> settle(start: () -> UTSPromise<T>): Result<T> {
    val done = CountDownLatch(1)
    var result: Result<T>? = null
    // The promise is started and subscribed on the UI thread while the test thread waits on the
    // latch.
    UIThread.post {
        start().then({ v: T -> result = Result.success(v); done.countDown() }, { e: Any -> result = Result.failure(e as Throwable); done.countDown() })
    }
    // Ten seconds without settling fails the test with this message.
    check(done.await(10, TimeUnit.SECONDS)) { "the promise did not settle" }
    return result!!
}
