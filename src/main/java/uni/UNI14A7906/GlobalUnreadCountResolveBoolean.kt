/*
 * Adapts a boolean result to resolve: true resolves null, false resolves false.
 */
package uni.UNI14A7906

class GlobalUnreadCountResolveBoolean(private val resolve: (Any?) -> Unit) : (Boolean) -> Unit {
    override fun invoke(boolean: Boolean) {
        if (boolean) {
            resolve(null)
        } else {
            resolve(false)
        }
    }
}
