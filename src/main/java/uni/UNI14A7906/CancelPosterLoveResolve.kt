/*
 * After a token refresh, true resolves null to ask for a resend, and false resolves false.
 */
package uni.UNI14A7906

open class CancelPosterLoveResolve(
	protected var resolve: (data: Boolean?) -> Unit
) : (Boolean) -> Unit {
	override fun invoke(res: Boolean) {
		if (res) {
			resolve(null)
		} else {
			resolve(false)
		}
	}
}
