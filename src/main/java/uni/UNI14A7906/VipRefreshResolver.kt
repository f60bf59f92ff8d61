/*
 * Maps the refresh outcome for VipTokenRefresh: a successful refresh resolves null, and a failed
 * one resolves false.
 */
package uni.UNI14A7906

class VipRefreshResolver(private val resolve: (result: Boolean?) -> Unit) :
    (Boolean) -> Unit {
    override fun invoke(refreshSuccess: Boolean) {
        when (refreshSuccess) {
            true -> {
                resolve(null)
            }

            else -> {
                resolve(false)
            }
        }
    }
}
