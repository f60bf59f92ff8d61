/*
 * No-argument callback that always calls resolve with false.
 */
package uni.UNI14A7906

class GeocoderParseFalseHandler(resolve: (args: Any?) -> Unit) : () -> Unit {
	private val resolve = resolve
	override operator fun invoke() {
		this.resolve(false)
	}
}
