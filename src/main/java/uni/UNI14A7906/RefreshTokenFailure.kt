/*
 * Catch handler for token refresh that resolves the pending check with false.
 */
package uni.UNI14A7906

open class RefreshTokenFailure (
    private val resolve: ((Boolean?) -> Unit),
) : (() -> Unit) {
    override fun invoke() {
        resolve(false);
    }
}
