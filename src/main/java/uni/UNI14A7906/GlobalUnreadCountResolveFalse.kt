/*
 * Calls the wrapped resolve callback with false each time it is invoked.
 */
package uni.UNI14A7906

class GlobalUnreadCountResolveFalse(private val resolve: ((Any?) -> Unit?)) : () -> Unit {
    override fun invoke() {
        resolve(false)
    }
}
