/*
 * Turns a rejection into a resolved false, so the surrounding promise resolves instead of
 * rejecting.
 */
package uni.UNI14A7906

internal class AgeLimitRejectCallback (private val resolve: Function1<Boolean?, Unit>): Function0<Unit> {
    override fun invoke() {
        resolve(false)
    }
}
