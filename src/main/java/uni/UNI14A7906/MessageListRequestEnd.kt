/*
 * Serves as an onRequestEnd hook for notice-list responses: it logs the response and returns a
 * promise whose executor, AuthRetryHandler, settles it as true, false or null.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

/**
 * 第1次请求返回的响应
 */
object MessageListRequestEnd : (RequestSuccess<APIResponse<UTSArray<SystemNoticeItemType>>>) -> UTSPromise<Boolean?>
{
    override fun invoke(response: RequestSuccess<APIResponse<UTSArray<SystemNoticeItemType>>>): UTSPromise<Boolean?> {
        console.log("onRequestEnd", response)
        return UTSPromise<Boolean?>(AuthRetryHandler(response))
    }
}
