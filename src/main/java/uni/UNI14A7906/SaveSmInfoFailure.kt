/*
 * Resolves the wrapped callback with false whenever it is invoked.
 */
package uni.UNI14A7906

class SaveSmInfoFailure(private val resolve: (Any?) -> Unit): () -> Unit {
	override operator fun invoke() {
		resolve(false)
	}

}
