/*
 * Resolves null for true and false otherwise, and a non-Boolean argument fails the cast.
 */
package uni.UNI14A7906

class SaveSmInfoCallback(private val resolve: (Any?) -> Unit): (Any?) -> Unit {
	override operator fun invoke(success: Any?) { invoke(success as Boolean) } 
	public operator fun invoke(success: Boolean) {
		if (success == true) {
			resolve(null)
		}
		else {
			resolve(false)
		}
	}

}
