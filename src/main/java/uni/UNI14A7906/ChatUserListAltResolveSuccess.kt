/*
 * Turns a network success callback into a call to resolve, passing the whole RequestSuccess inside
 * an XAllResponse with a null error, so callers check the error field to tell the outcomes apart.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

val ChatUserListAltResolveSuccess = fun (resolve: (XAllResponse<APIResponse<UTSArray<ChatUserItemType>>>) -> Unit): (RequestSuccess<APIResponse<UTSArray<ChatUserItemType>>>) -> Unit {
    return fun (response: RequestSuccess<APIResponse<UTSArray<ChatUserItemType>>>) {
        resolve(XAllResponse(response, null))
    }
}
