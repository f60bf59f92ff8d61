/*
 * When the token refresh fails, this settles the outer promise with false instead of rejecting it.
 */
package uni.UNI14A7906

class GetChatUserInfoRejectCallback(private val resolve: (data: Boolean?) -> Unit) : () -> Unit {
    override fun invoke() {
        resolve(false)
    }
}
