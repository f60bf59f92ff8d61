/*
 * Used as the catch handler, so a refresh that throws fails the request instead of retrying it.
 */
package uni.UNI14A7906

/**
 * 刷新token失败的回调-res(false)
 */
class TokenRefreshFailureCallback(private val resolve: (Boolean?) -> Unit?) : () -> Unit?
{
    override fun invoke()
    {
        this.resolve(false)
    }
}
