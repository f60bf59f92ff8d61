/*
 * Resolves false when the refresh promise rejects, which fails the request.
 */
package uni.UNI14A7906

open class UserSendMessageRejectCallback (private val resolve: (value: Boolean?) -> Unit) : () -> Unit {
    override fun invoke() {
        this.resolve(false)
    }
}
