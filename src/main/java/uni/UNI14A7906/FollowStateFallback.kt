/*
 * Wraps a resolve callback in a no-argument function that resolves false.
 */
package uni.UNI14A7906

internal val _reject = fun(resolve: (value: Any?) -> Unit): () -> Unit {
    return fun () {
        resolve(false)
    }
}
