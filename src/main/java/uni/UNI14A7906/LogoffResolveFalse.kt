package uni.UNI14A7906

/**
 * Resolves false each time it is called.
 */
internal class LogoffResolveFalse (private val resolve: (value: Any?) -> Unit) : () -> Unit {
	override operator fun invoke() {
		resolve(false)
	}
}
