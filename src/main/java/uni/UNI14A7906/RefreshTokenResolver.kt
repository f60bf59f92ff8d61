/*
 * Maps a refresh outcome to the check's value: true gives null and false gives false.
 */
package uni.UNI14A7906

open class RefreshTokenResolver (
    private val resolve: ((Boolean?) -> Unit),
) : ((Boolean) -> Unit) {
    override fun invoke(success: Boolean) {
        if (success) {
            resolve(null);
        } else {
            resolve(false);
        }
    }
}
