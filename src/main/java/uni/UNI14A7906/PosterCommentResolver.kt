/*
 * Resolves null for true and false for false, and a non-Boolean input makes the cast throw.
 */
package uni.UNI14A7906

class PosterCommentResolver(private val resolve: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value as Boolean) {
            this.resolve(null)
        } else {
            this.resolve(false)
        }
    }
}
