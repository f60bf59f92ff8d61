/*
 * Maps a refresh result to null on success, which asks for a retry, or to false.
 */
package uni.UNI14A7906

class XRequestRefreshResolver (private val resolve: (value: Boolean?)->Unit): (Boolean)->Unit {
	override fun invoke(value: Boolean) {
		if(value) {
			resolve(null)
		}
		else {
			resolve(false)
		}
	}
}
