// Stand-in for the uni-app x runtime: UTSPromise, await and wrapUTSPromise with JavaScript
// semantics. The executor runs at once; reactions run later on the UI thread; an async body
// (wrapUTSPromise) runs on the UI thread's dispatcher.
package io.dcloud.uts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

open class UTSPromise<T>(f: (resolve: (T) -> Unit, reject: (Any?) -> Unit) -> Unit) {
    private var state = 0 // 0 pending, 1 fulfilled, 2 rejected
    private var value: Any? = null
    private var handled = false
    private val reactions = mutableListOf<() -> Unit>()

    init {
        try {
            f({ settle(1, it) }, { settle(2, it) })
        } catch (e: Throwable) {
            settle(2, e)
        }
    }

    private fun settle(newState: Int, v: Any?) {
        if (state != 0) return
        // Only a UTSPromise is adopted; any other value, even one with a then method, fulfils the
        // promise as it is, whereas JavaScript would follow such a thenable.
        if (newState == 1 && v is UTSPromise<*>) {
            state = -1 // locked in to another promise
            v.react({ s, x -> state = 0; settle(s, x) })
            return
        }
        state = newState
        value = v
        val list = reactions.toList()
        reactions.clear()
        // Each reaction is its own task on the UI executor, queued behind what is already there,
        // so a timer that has fallen due can run before it; in JavaScript promise reactions run as
        // microtasks, ahead of any timer.
        list.forEach { UIThread.post(it) }
        if (newState == 2 && list.isEmpty()) {
            UIThread.post { if (!handled) console.error("Uncaught (in promise)", reasonText(v)) }
        }
    }

    private fun react(onSettled: (Int, Any?) -> Unit) {
        handled = true
        val run = { onSettled(state, value) }
        if (state == 1 || state == 2) UIThread.post(run) else reactions.add(run)
    }

    private fun <R> chain(onFulfilled: ((T) -> Any?)?, onRejected: ((Any?) -> Any?)?): UTSPromise<R> =
        UTSPromise { resolve, reject ->
            react { s, v ->
                try {
                    @Suppress("UNCHECKED_CAST")
                    when {
                        s == 1 && onFulfilled != null -> resolve(onFulfilled(v as T) as R)
                        s == 2 && onRejected != null -> resolve(onRejected(v) as R)
                        s == 1 -> resolve(v as R)
                        else -> reject(v)
                    }
                } catch (e: Throwable) {
                    reject(e)
                }
            }
        }

    fun <R> then(onFulfilled: (res: T) -> R): UTSPromise<R> = chain(onFulfilled, null)

    fun <R> then(onFulfilled: () -> R): UTSPromise<R> = chain({ onFulfilled() }, null)

    @Suppress("UNCHECKED_CAST")
    fun <R> then(onFulfilled: (res: T) -> R, onRejected: (reason: Any) -> R): UTSPromise<R> =
        chain(onFulfilled, onRejected as (Any?) -> Any?)

    @Suppress("UNCHECKED_CAST")
    fun <R> `catch`(onRejected: (reason: Any) -> R): UTSPromise<R> = chain(null, onRejected as (Any?) -> Any?)

    fun <R> `catch`(onRejected: () -> R): UTSPromise<R> = chain(null, { onRejected() })

    suspend fun await(): T = suspendCoroutine { cont ->
        react { s, v ->
            @Suppress("UNCHECKED_CAST")
            if (s == 1) cont.resume(v as T) else cont.resumeWithException(toThrowable(v))
        }
    }

    companion object {
        fun <T> resolve(value: T): UTSPromise<T> = UTSPromise { resolve, _ -> resolve(value) }
        fun <T> resolve(): UTSPromise<T?> = UTSPromise { resolve, _ -> resolve(null) }
        fun <T> reject(reason: Any?): UTSPromise<T> = UTSPromise { _, reject -> reject(reason) }

        fun toThrowable(reason: Any?): Throwable = reason as? Throwable ?: UTSError(reasonText(reason)).also { it.reason = reason }

        internal fun reasonText(reason: Any?): String = when (reason) {
            is Throwable -> reason.message ?: reason.toString()
            is String -> reason
            null -> "null"
            else -> try { JSON.stringify(reason) } catch (e: Throwable) { reason.toString() }
        }
    }
}

/** Awaits a promise; a rejection is thrown (a non-Throwable reason inside a UTSError). */
suspend fun <T> await(promise: UTSPromise<T>?): T {
    @Suppress("UNCHECKED_CAST")
    if (promise == null) return null as T
    return promise.await()
}

/** Runs an async body on the UI thread: it starts at once and resumes there after each await. */
fun <T> wrapUTSPromise(f: suspend () -> T): UTSPromise<T> = UTSPromise { resolve, reject ->
    CoroutineScope(UIThread.dispatcher).launch(start = CoroutineStart.UNDISPATCHED) {
        try {
            resolve(f())
        } catch (e: Throwable) {
            reject(e)
        }
    }
}
