/*
 * Failure callback for a token refresh that resolves the login promise with false.
 */
package uni.UNI14A7906

class RefreshTokenRejecter (private val resolve: (Boolean?) -> Unit) : () -> Unit {
	override operator fun invoke() {
		reject();
	}

	fun reject() {
		resolve(false);
	}
}
