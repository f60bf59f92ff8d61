/*
 * Calls resolve with false each time it is invoked.
 */
package uni.UNI14A7906

class LatestNoticeFalseHandler(val resolve: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        resolve(false)
    }
}
