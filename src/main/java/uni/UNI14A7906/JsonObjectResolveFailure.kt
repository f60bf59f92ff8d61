/*
 * Fail callback for JsonObjectRequestWithConfig: turns a RequestFail into a resolved XAllResponse
 * with a null response, so that request never rejects.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

internal class JsonObjectResolveFailure(public val resolve: Function1<XAllResponse<APIResponse<UTSJSONObject>>, Unit>): Function1<RequestFail, Unit> {
    override fun invoke(error: RequestFail) {
        resolve.invoke(XAllResponse<APIResponse<UTSJSONObject>>(response = null, error = error as IUniError));
    }
}
