/*
 * Maps a token refresh outcome to the caller: true resolves with null, false resolves with false.
 */
package uni.UNI14A7906

class RefreshTokenResultHandler(private val resolve: (result: Boolean?) -> Unit): (Boolean) -> Unit {
	override operator fun invoke(result: Boolean) {
		if (result) {
			resolve(null)
		} else {
			resolve(false)
		}
	}
}
