package uni.UNI14A7906

/**
 * Resolves null when given true and false otherwise.
 */
internal class LogoffResolveBoolean (private val resolve: (value: Any?) -> Unit) : (Boolean) -> Unit {
	override operator fun invoke(it: Boolean) {
		if (it) {
			resolve(null)
			return
		}
		resolve(false)
	}
}
