/*
 * Used as a catch callback: resolves false, so the request fails.
 */
package uni.UNI14A7906

open class CancelPosterLoveRefreshFailed(
	protected var resolve: (data: Boolean?) -> Unit
) : () -> Unit {
	override fun invoke() {
		this.fail()
	}
	open fun fail() {
		this.resolve(false)
	}
}
