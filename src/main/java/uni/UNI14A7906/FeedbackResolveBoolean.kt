package uni.UNI14A7906

/**
 * Turns the token refresh outcome into an onRequestEnd result: a successful refresh resolves null
 * so the request is resent, otherwise false.
 */
class FeedbackResolveBoolean(private val resolve: (Boolean?) -> Unit) : (Boolean) -> Unit {
    override fun invoke(refreshed: Boolean) {
        // A null result asks for the request to be sent again
        if (refreshed) {
            resolve(null)
            return
        }
        resolve(false)
    }
}
