/*
 * Maps the token refresh result onto the request outcome: true becomes null, and false stays
 * false.
 */
package uni.UNI14A7906

class RiskReportTokenRefreshed (private val resolve: (Boolean?)-> Unit) : (Boolean) -> Unit {
    override fun invoke(refreshed: Boolean) {
        // 刷新成功时以 null 结束，让请求重新发起
        if (refreshed) {
            resolve(null)
            return
        } else {
            resolve(false)
            return
        }
    }
}
