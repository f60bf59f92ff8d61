/*
 * Zero-argument callback that always resolves the wrapped resolver with false.
 */
package uni.UNI14A7906

class PosterCountResolveFalse (
    val resolve: (result: Any?) -> Unit
): Function0<Unit> {
    override operator fun invoke() {
        this.resolve(false)
    }
}
