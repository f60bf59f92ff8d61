/*
 * Handles a rejected token refresh by resolving false, so the request fails.
 */
package uni.UNI14A7906

class FeedbackResolveFalse(private val resolve: (Boolean?) -> Unit) : () -> Unit {
    override fun invoke() {
        resolve(false)
    }
}
