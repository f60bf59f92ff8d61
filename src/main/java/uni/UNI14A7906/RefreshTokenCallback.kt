/*
 * Maps a token refresh result onto resolve: true resolves null, false resolves false.
 */
package uni.UNI14A7906

class RefreshTokenCallback(private val resolve: (res: Boolean?) -> Unit) : (Boolean) -> Unit {
    override fun invoke(res: Boolean) {
        if (res) {
            resolve(null)
        } else {
            resolve(false)
        }
    }
}
