/*
 * Maps a boolean check onto resolve: true resolves null, false resolves false.
 */
package uni.UNI14A7906

class GeocoderParseCheckHandler(resolve: (args: Any?) -> Unit) : (Boolean) -> Unit {
	private val resolve = resolve
	override operator fun invoke(result: Boolean) {
		if (result == true) {
			this.resolve(null);
		} else {
			this.resolve(false);
		}
	}
}
