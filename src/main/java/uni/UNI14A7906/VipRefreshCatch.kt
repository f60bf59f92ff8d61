/*
 * When the token refresh rejects, resolves false instead of passing the error on.
 */
package uni.UNI14A7906

class VipRefreshCatch(private val resolve: (result: Boolean?) -> Unit) : () -> Unit {
    override fun invoke(): Unit {
        resolve(false)
    }
}
