/*
 * Resolves false when invoked; it serves as the refresh failure handler.
 */
package uni.UNI14A7906

class AuthRegisterResolveFalse(
	private val resolve: ((data: Any?) -> Unit)
) : (() -> Unit) {
	override fun invoke() {
		return resolveFalse()
	}

	fun resolveFalse() {
		resolve(false)
	}
}
