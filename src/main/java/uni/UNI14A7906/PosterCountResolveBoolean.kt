/*
 * Adapts a boolean callback to a resolver: true resolves null, and false resolves false.
 */
package uni.UNI14A7906

class PosterCountResolveBoolean (
    val resolve: (result: Any?) -> Unit
): Function1<Boolean, Unit> {
    override operator fun invoke(result: Boolean) {
        if (result) {
            this.resolve(null)
        } else {
            this.resolve(false)
        }
    }
}
