/*
 * Resolves null after a successful token refresh and false otherwise; a non-Boolean value throws
 * at the cast.
 */
package uni.UNI14A7906

internal open class AddBlackUserRefreshResolved (private val resolve: (value: Boolean?) -> Unit): (Any?) -> Unit {
    override fun invoke(value: Any?): Unit {
        val success = value as Boolean
        if (success) {
            return resolve.invoke(null);
        }
        resolve.invoke(false);
    }
}
