/*
 * Maps a boolean onto the held callback: true resolves null, and false resolves false.
 */
package uni.UNI14A7906

open class RefreshTokenResolver (private val resolve: (requestResult: Boolean?) -> Unit) : (Boolean) -> Unit {
    override fun invoke(res: Boolean) {
        if (res) {
            resolve(null)
        } else {
            resolve(false)
        }
    }
}
