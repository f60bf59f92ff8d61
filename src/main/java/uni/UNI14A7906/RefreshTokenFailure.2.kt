/*
 * Catch handler for a failed token refresh that settles the request outcome as false.
 */
package uni.UNI14A7906

internal class RefreshTokenFailure: Function0<Unit> {
	val resolve: Function1<Boolean?, Unit>
	constructor(resolve: Function1<Boolean?, Unit>) {
		this.resolve = resolve
	}
	override operator fun invoke() {
		return resolveFalse()
	}
	fun resolveFalse() {
		this.resolve(false)
	}
}
