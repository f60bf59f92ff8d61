/*
 * onRequestEnd hook for sending a single message. It logs the response and returns a promise whose
 * value SingleSendMessageResolver decides from the status and error code.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

object SingleSendMessageRequestEnd: (RequestSuccess<APIResponse<SendMessageResultType>>) -> UTSPromise<Boolean?>
{
    override fun invoke(response: RequestSuccess<APIResponse<SendMessageResultType>>): UTSPromise<Boolean?> {
        console.log("onRequestEnd", response);
        return UTSPromise(SingleSendMessageResolver(response));
    }
}
