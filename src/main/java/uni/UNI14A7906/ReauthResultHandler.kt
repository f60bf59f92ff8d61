/*
 * Maps a refresh outcome to a resolution: true resolves null and false resolves false, so it never
 * resolves true.
 */
package uni.UNI14A7906

class ReauthResultHandler(
    private val resolve: (success: Boolean?) -> Unit
) : (Boolean) -> Unit {

    override fun invoke(refreshTokenResult: Boolean) {
        if (refreshTokenResult) {
            resolve(null)
            return
        }
        resolve(false)
    }
}
