/*
 * Resolves false when the token refresh promise rejects.
 */
package uni.UNI14A7906

class RiskReportTokenRefreshFailed (private val resolve: (Boolean?)-> Unit) : () -> Unit {
    override fun invoke() {
        resolve(false)
    }
}
