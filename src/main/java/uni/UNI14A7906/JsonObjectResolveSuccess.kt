/*
 * Success callback for JsonObjectRequestWithConfig: resolves with an XAllResponse holding the
 * response and a null error, which callers test to tell success from failure.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

internal class JsonObjectResolveSuccess(public val resolve: Function1<XAllResponse<APIResponse<UTSJSONObject>>, Unit>): Function1<RequestSuccess<APIResponse<UTSJSONObject>>, Unit> {
    override fun invoke(response: RequestSuccess<APIResponse<UTSJSONObject>>) {
        resolve.invoke(XAllResponse<APIResponse<UTSJSONObject>>(response = response, error = null));
    }
}
