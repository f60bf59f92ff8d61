/*
 * Resolves the pending result with false when the token refresh fails.
 */
package uni.UNI14A7906

class ReauthFailureHandler(
    private val resolve: (success: Boolean?) -> Unit
) : () -> Unit {

    override fun invoke() {
        resolve(false)
    }
}
