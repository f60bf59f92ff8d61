/*
 * Maps the refresh result onto the request outcome: a successful refresh resolves null, and a
 * failed one resolves false.
 */
package uni.UNI14A7906

internal class RefreshTokenResolver: Function1<Boolean, Unit> {
	val resolve: Function1<Boolean?, Unit>
	constructor(resolve: Function1<Boolean?, Unit>) {
		this.resolve = resolve
	}
	override operator fun invoke(refreshed: Boolean) {
		if (refreshed) {
			this.resolve(null)
		} else {
			this.resolve(false)
		}
	}
}
