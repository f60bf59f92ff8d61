/*
 * Resolves the caller with false when the token refresh promise rejects.
 */
package uni.UNI14A7906

class RefreshTokenFailureHandler(private val resolve: (result: Boolean?) -> Unit): () -> Unit {
	override operator fun invoke() {
		resolve(false)
	}
}
