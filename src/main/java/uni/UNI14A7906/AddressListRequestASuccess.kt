/*
 * Builds the success callback. It resolves with the RequestSuccess and a null error, so the
 * non-null field shows which outcome occurred.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

val AddressListRequestASuccess = fun (resolve: (response: XAllResponse<APIResponse<UTSArray<AddressListItemType>>>) -> Unit): (response: RequestSuccess<APIResponse<UTSArray<AddressListItemType>>>) -> Unit {
    return fun(response: RequestSuccess<APIResponse<UTSArray<AddressListItemType>>>): Unit {
        resolve(XAllResponse(response, null))
    }
}
