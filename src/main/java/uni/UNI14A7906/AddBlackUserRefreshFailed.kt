/*
 * Catch handler for the token refresh: drops the error and resolves false.
 */
package uni.UNI14A7906

internal open class AddBlackUserRefreshFailed (private val resolve: (value: Boolean?) -> Unit): () -> Unit {
    override fun invoke(): Unit {
        resolve.invoke(false);
    }
}
