/*
 * Maps a boolean to the onRequestEnd states: true becomes null, the retry signal in
 * AddressRequestCall, and false stays false.
 */
package uni.UNI14A7906

internal class AgeLimitResolveCallback (private val resolve: Function1<Boolean?, Unit>): Function1<Boolean, Unit> {
    override fun invoke(code: Boolean): Unit {
        if (code) {
            resolve(null)
        } else {
            resolve(false)
        }
    }
}
