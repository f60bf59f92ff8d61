/*
 * Wraps setTimeout in a promise so that async code can await a pause. The promise never rejects.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.setTimeout

/** Resolves after ms milliseconds. */
fun sleep(ms: Number): UTSPromise<Unit> {
    return UTSPromise(fun(resolve: (Unit) -> Unit, _reject: (Any?) -> Unit) {
        setTimeout(fun() {
            resolve(Unit)
        }, ms)
    })
}
