/*
 * Rejection handler for the token refresh; it resolves the outer promise with false.
 */
package uni.UNI14A7906

open class SingleSendMessageCatch : () -> Unit {
    var resolve: (res: Boolean?) -> Unit = fun(_: Boolean?) {};
    constructor(resolve: (res: Boolean?) -> Unit) {
        this.resolve = resolve;
    }
    override fun invoke() {
        this.resolve!!(false);
    }
}
