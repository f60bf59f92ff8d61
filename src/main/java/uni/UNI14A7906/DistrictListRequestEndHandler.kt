/*
 * Request-end hook for the district list: it logs the successful response and returns a promise
 * whose value ResponseHandler decides from the status code and errCode.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

object DistrictListRequestEndHandler : (RequestSuccess<APIResponse<UTSArray<DistrictItemType>>>) -> UTSPromise<Boolean?> {
    override fun invoke(response: RequestSuccess<APIResponse<UTSArray<DistrictItemType>>>): UTSPromise<Boolean?> {
        console.log("onRequestEnd", response)
        return UTSPromise(ResponseHandler(response))
    }
}
