/*
 * Invoking it or calling deny resolves the wrapped callback with false.
 */
package uni.UNI14A7906

class PermissionDenyResolver(private val resolve: (res: Any?) -> Unit) : () -> Unit {
	override fun invoke() {
		deny()
	}

	fun deny() {
		resolve(false)
	}
}
