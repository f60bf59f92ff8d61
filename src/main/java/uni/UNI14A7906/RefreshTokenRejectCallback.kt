/*
 * When the token refresh is rejected, resolves false so the rejection goes no further.
 */
package uni.UNI14A7906

class RefreshTokenRejectCallback(private val resolve: (res: Boolean?) -> Unit) : () -> Unit {
    override fun invoke() {
        rejectWithFalse()
    }

    fun rejectWithFalse(): Unit {
        resolve(false)
    }
}
