/*
 * Serves as the onRequestEnd hook for the poster-list request. It logs the raw response, then
 * returns a promise whose outcome PosterListByChannelExecutor decides.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

object PosterListByChannelRequestEnd: (RequestSuccess<APIResponse<UTSArray<PosterListItemType>>>) -> UTSPromise<Boolean?> {
    override operator fun invoke (response: RequestSuccess<APIResponse<UTSArray<PosterListItemType>>>): UTSPromise<Boolean?> {
        console.log("onRequestEnd", response);
        return UTSPromise(PosterListByChannelExecutor(response))
    }
}
