/*
 * Maps the refresh-token result onto the outer promise: true resolves null, and false resolves
 * false.
 */
package uni.UNI14A7906

class GetChatUserInfoResolveCallback(private val resolve: (data: Boolean?) -> Unit) : (Boolean) -> Unit {
    override fun invoke(res: Boolean) {
                if (res) {
                resolve(null)
            } else {
                resolve(false)
            }
    }
}
