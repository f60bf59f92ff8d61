/*
 * Failure callback that resolves with an XAllResponse holding the RequestFail and a null success,
 * so a failure settles the request rather than rejecting it.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray


import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class LoveUserLogResolveFail(private val resolve: (XAllResponse<APIResponse<UTSArray<LoveUserItemType>>>) -> Unit) : Function1<RequestFail, Unit> {
    override fun invoke(error: RequestFail) {
        resolve(XAllResponse(null as RequestSuccess<APIResponse<UTSArray<LoveUserItemType>>>?, error))
    }
}
