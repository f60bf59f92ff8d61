/*
 * Resolves with null when granted and false otherwise, so only a denial yields false.
 */
package uni.UNI14A7906

class PermissionGrantResolver(private val resolve: (res: Any?) -> Unit) : (Boolean) -> Unit {
	override fun invoke(granted: Boolean) {
		if (granted) {
			resolve(null)
		} else {
			resolve(false)
		}
	}
}
