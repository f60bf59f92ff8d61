/*
 * Invoking it always resolves the held callback with false and takes no arguments.
 */
package uni.UNI14A7906

open class RefreshTokenFailure (private val resolve: (requestResult: Boolean?) -> Unit) : () -> Unit {
    override fun invoke() {
        resolve(false)
    }
}
