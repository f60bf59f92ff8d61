package uni.UNI14A7906

/**
 * Maps the token refresh result onto the onRequestEnd outcome: null for retry, false for fail.
 */
internal class RefreshTokenResolver(
    private val resolve: (Boolean?) -> Unit
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Throws if the refresh promise resolves with anything but a Boolean.
        invoke(p1 as Boolean)
    }
    fun invoke(value: Boolean){
        if(value == true){
            // token refreshed: null asks for the request to be sent again
            resolve(null);
        }else{
            resolve(false);
        }
    }
}
