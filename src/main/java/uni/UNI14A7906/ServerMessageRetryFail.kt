/*
 * Converts a failed retry into a resolved XAllResponse carrying the error, so the caller's resolve
 * path sees failures too.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class ServerMessageRetryFail(private val resolve: (response: XAllResponse<APIResponse<UTSArray<MessageItemType__1>>>) -> Unit) : (RequestFail) -> Unit {
    override operator fun invoke(error: RequestFail): Unit {
        // The success side is null here, which marks the result as a failure.
        resolve(XAllResponse<APIResponse<UTSArray<MessageItemType__1>>>(null, error));
    }
}
