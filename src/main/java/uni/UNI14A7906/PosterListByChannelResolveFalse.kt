/*
 * Resolves the onRequestEnd promise with false when the token refresh rejects.
 */
package uni.UNI14A7906

class PosterListByChannelResolveFalse: () -> Unit {
    var resolve: (Boolean?) -> Unit;
    constructor(resolve: (Boolean?) -> Unit){
        this.resolve = resolve;
    }
    override operator fun invoke (){
        return this.resolve(false) as Unit;
    }
}
