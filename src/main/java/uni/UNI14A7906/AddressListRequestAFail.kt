/*
 * Builds the fail callback. It resolves rather than rejects, passing a null response together with
 * the RequestFail error.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

val AddressListRequestAFail = fun (resolve: (response: XAllResponse<APIResponse<UTSArray<AddressListItemType>>>) -> Unit): (error: RequestFail) -> Unit {
    return fun(error: RequestFail): Unit {
        resolve(XAllResponse(null, error))
    }
}
