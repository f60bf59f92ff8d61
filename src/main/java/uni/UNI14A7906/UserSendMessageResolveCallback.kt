/*
 * Maps the refresh result to a verdict: true resolves null, the value that asks for a resend, and
 * false resolves false.
 */
package uni.UNI14A7906

open class UserSendMessageResolveCallback (private val resolve: (value: Boolean?) -> Unit) : (Boolean) -> Unit {
    override fun invoke(res: Boolean) {
        if (res) {
            this.resolve(null)
        } else {
            this.resolve(false)
        }
    }
}
