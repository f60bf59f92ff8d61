/*
 * If the token refresh fails, settles the waiting gate with false.
 */
package uni.UNI14A7906

internal class VipRefreshRejector (private val resolve: (Boolean?) -> Unit): () -> Unit {
    override fun invoke() {
        resolve(false);
    }
    
};
