/*
 * Maps a token refresh result to the login promise: true resolves null, and false resolves false.
 */
package uni.UNI14A7906

class RefreshTokenResolver (private val resolve: (Boolean?) -> Unit) : (Boolean) -> Unit {
	override operator fun invoke(result: Boolean) {
		if (result) {
			resolve(null);
		} else {
			resolve(false);
		}
	}
}
