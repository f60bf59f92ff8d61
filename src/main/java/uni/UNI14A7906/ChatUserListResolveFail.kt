/*
 * Turns a network fail callback into a call to resolve, passing an XAllResponse with no success
 * part, so a failed request still resolves.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

val ChatUserListResolveFail = fun (resolve: (XAllResponse<APIResponse<UTSArray<ChatUserItemType>>>) -> Unit): (RequestFail) -> Unit {
    return fun (error: RequestFail) {
        resolve(XAllResponse(null, error as IUniError))
    }
}
