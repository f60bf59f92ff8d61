/*
 * Logs each finished request, then hands the response to a promise whose executor decides the
 * result: true, false, or null to ask for a resend.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal object TeenAgerRequestEnd : (RequestSuccess<APIResponse<UTSArray<RecommendListItemType>>>) -> UTSPromise<Boolean?> {
    override fun invoke(response: RequestSuccess<APIResponse<UTSArray<RecommendListItemType>>>): UTSPromise<Boolean?> {
        console.log("onRequestEnd", response);
        return UTSPromise<Boolean?>(TeenAgerResponseExecutor(response));
    }
}
