/*
 * Maps the token-refresh result onto the onRequestEnd promise.
 */
package uni.UNI14A7906

class PosterListByChannelResolveCallback: (Boolean) -> Unit {
    var resolve: (Boolean?) -> Unit;
    constructor(resolve: (Boolean?) -> Unit){
        this.resolve = resolve;
    }
    override operator fun invoke (newToken: Boolean){
        // Success resolves null, not false, which is the value posterDetailRequest treats as a
        // retry signal.
        if (newToken) {
            return this.resolve(null) as Unit;
        }
        return this.resolve(false);
    }
}
