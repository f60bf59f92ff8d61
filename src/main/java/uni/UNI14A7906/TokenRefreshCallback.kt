/*
 * Resolving null rather than true matters: in the convention UnifiedOrderRequestLambda reads, null
 * resends the request while true would accept the 401 response.
 */
package uni.UNI14A7906

/**
 * 刷新token结果的回调-成功res(null)，失败res(false)
 */
class TokenRefreshCallback(private val resolve: (Boolean?) -> Unit?) : (Boolean) -> Unit?
{
    override fun invoke(refreshTokenState: Boolean)
    {
        if (refreshTokenState)
        {
            this.resolve(null)
        }
        else
        {
            this.resolve(false)
        }

    }
}
