/*
 * Turns a failed token refresh into false, so the request fails without a retry.
 */
package uni.UNI14A7906

class XRequestRefreshRejecter (private val resolve: (value: Boolean?)->Unit): ()->Unit {
	override fun invoke() {
		resolve(false)
	}
}
