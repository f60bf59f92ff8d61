/*
 * Catch handler for token refresh; it resolves false rather than rejecting.
 */
package uni.UNI14A7906

class RiskReasonRejectHandler (private val resolve: Function1<Any?, Unit>): () -> Unit {
	fun resolveFalse() {
		resolve.invoke(false)
	}
	override operator fun invoke() {
		resolveFalse()
	}
}
