/*
 * Settles a request-end promise from a finished response: a 401 hands off to handleRefreshToken,
 * whose callbacks resolve null or false, and any other status resolves whether it equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

/**
 * 处理第1次请求返回响应的(res,rej)- 1.尝试刷新token, 2.清除token
 */
class AuthRetryHandler(private val response: RequestSuccess<APIResponse<UTSArray<SystemNoticeItemType>>>) : ((Boolean?) -> Unit?, (Any?) -> Unit?) -> Unit
{
    override fun invoke(resolve: (Boolean?) -> Unit?, _reject: (Any?) -> Unit?)
    {



        val status = this.response.statusCode



        // 检查status是否等于401
        val isUnauthorized = numberEquals(status, 401)

        if (isUnauthorized)
        {
            (handleRefreshToken() as UTSPromise<Boolean>)
                .then(TokenRefreshCallback(resolve))
                .`catch`(TokenRefreshFailureCallback(resolve))
            // Returning here keeps the 200 check below from settling the promise as false before
            // the refresh finishes.
            return
        }


        // Reached only when the status is not 401, so a 200 with this errCode clears the token yet
        // still resolves true.
        if(numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
            console.error("清除token")
            clearToken()
        }


        // status == 200 表示 success
        // 可在这里根据errCode自定义对应的处理方案
        resolve(numberEquals(status, 200))
    }
}
