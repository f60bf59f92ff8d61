/*
 * Turns a token refresh result into a resolve value: null when true, otherwise false.
 */
package uni.UNI14A7906

class AuthRegisterResolveBoolean(
	private val resolve: ((data: Any?) -> Unit)
) : ((Any?) -> Unit) {
	override fun invoke(p1: Any?) {
		return invoke(p1 as Boolean)
	}

	fun invoke(res: Boolean) {
		if (res == true) {
			resolve(null)
		} else {
			resolve(false)
		}
	}
}
