/*
 * Success callback that resolves with an XAllResponse holding the response and a null error. The
 * cast gives that null its declared error type, so callers check which field is set.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uts.UTSArray


import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class LoveUserLogResolveSuccess(private val resolve: (XAllResponse<APIResponse<UTSArray<LoveUserItemType>>>) -> Unit) : Function1<RequestSuccess<APIResponse<UTSArray<LoveUserItemType>>>, Unit> {
    override fun invoke(response: RequestSuccess<APIResponse<UTSArray<LoveUserItemType>>>) {
        resolve(XAllResponse(response, null as IUniError?))
    }
}
