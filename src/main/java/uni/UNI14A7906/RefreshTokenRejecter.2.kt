/*
 * Resolves false whenever it is invoked, so a failed token refresh ends with a false result.
 */
package uni.UNI14A7906

internal class RefreshTokenRejecter(
    private val resolve: (Boolean?) -> Unit
) : () -> Unit {
    override fun invoke() {
        resolveFalse()
    }
    fun resolveFalse(){
        resolve(false);
    }
}
