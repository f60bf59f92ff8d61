/*
 * Decides the onRequestEnd value for a send-message response. A 401 status defers to
 * handleRefreshToken, and the Then and Catch handlers turn its result into null or false.
 * Otherwise the promise resolves true only for status 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

open class SingleSendMessageResolver : ((res: Boolean?) -> Unit, (reason: Any?) -> Unit) -> Unit {
    var response: RequestSuccess<APIResponse<SendMessageResultType>>? = null;
    constructor(response: RequestSuccess<APIResponse<SendMessageResultType>>) {
        this.response = response;
    }
    override fun invoke(resolve: (res: Boolean?) -> Unit, _reject: (reason: Any?) -> Unit) {
        if (numberEquals(this.response!!.statusCode, 401)) {
            // 1. 更新token，根据结果重试1次
            handleRefreshToken().then(SingleSendMessageThen(resolve)).catch(SingleSendMessageCatch(resolve));
            return;
        }
        val data = this.response!!.data;
        // Clearing the token does not change the result: a 200 response with this errCode still
        // resolves true.
        if (numberEquals(data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
            console.error("清除token");
            clearToken();
        }
        resolve(numberEquals(this.response!!.statusCode, 200));
    }
}
