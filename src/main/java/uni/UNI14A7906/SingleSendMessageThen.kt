/*
 * Fulfillment handler for the token refresh: a successful refresh resolves null and a failed one
 * resolves false.
 */
package uni.UNI14A7906

open class SingleSendMessageThen : (Boolean) -> Unit {
    var resolve: (res: Boolean?) -> Unit = fun(_: Boolean?) {};
    constructor(resolve: (res: Boolean?) -> Unit) {
        this.resolve = resolve;
    }
    override fun invoke(response: Boolean) {
        if (response) {
            this.resolve!!(null);
        } else {
            this.resolve!!(false);
        }
    }
}
