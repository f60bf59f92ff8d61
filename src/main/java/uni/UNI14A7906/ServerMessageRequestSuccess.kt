/*
 * Wraps a successful network response into an XAllResponse and passes it to the resolve callback
 * given at construction.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class ServerMessageRequestSuccess(private val resolve: (response: XAllResponse<APIResponse<UTSArray<MessageItemType__1>>>) -> Unit) : (RequestSuccess<APIResponse<UTSArray<MessageItemType__1>>>) -> Unit {
    override operator fun invoke(response: RequestSuccess<APIResponse<UTSArray<MessageItemType__1>>>): Unit {
        // The success slot holds the response and the failure slot is null, the mirror image of
        // the failure wrapper.
        resolve(XAllResponse<APIResponse<UTSArray<MessageItemType__1>>>(response, null));
    }
}
