/*
 * Wraps a request failure as an XAllResponse holding null data and the error as IUniError, then
 * passes it to resolve.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class DestroyMediaPrimaryReject(private val resolve: (XAllResponse<APIResponse<Boolean>>) -> Unit) : (RequestFail) -> Unit {
    override fun invoke(error: RequestFail) {
        resolve(XAllResponse<APIResponse<Boolean>>(null, error as IUniError));
    }
}
