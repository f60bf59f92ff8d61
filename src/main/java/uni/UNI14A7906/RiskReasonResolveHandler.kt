package uni.UNI14A7906

/**
 * Maps the token refresh result onto the onRequestEnd contract.
 */
class RiskReasonResolveHandler (private val resolve: Function1<Any?, Unit>): (Any?) -> Unit {
	// A refreshed token resolves null so that the request is sent again
	operator fun invoke(refreshed: Boolean) {
		if (refreshed) {
			resolve.invoke(null)
		} else {
			resolve.invoke(false)
		}
	}
	override operator fun invoke(p1: Any?) {
		// The cast throws if the refresh resolves something other than a Boolean.
		invoke(p1 as Boolean)
	}
}
