/*
 * Maps a refresh result: true resolves null, false resolves false.
 */
package uni.UNI14A7906

class LogoutRefreshSuccess(private val resolve: (value: Boolean?) -> Unit): (Boolean) -> Unit {
	override operator fun invoke(value: Boolean) {
		if (value) {
			resolve(null)
			return
		}
		resolve(false)
	}
}
