/*
 * Catch handler for the token refresh that resolves the auth check as false.
 */
package uni.UNI14A7906

class RefreshFailed(private val resolve: (hasAuth: Boolean) -> Unit): () -> Unit {
    override operator fun invoke(){
        resolve(false)
    }
}
