/*
 * Wraps a successful message-list request in an XAllResponse with the response set and the error
 * null, and passes it straight to the resolve callback.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

internal class RequestSuccessResolver(private val resolve: Function1<XAllResponse<APIResponse<UTSArray<IntervalMessageItemType>>>, Unit>) : Function1<RequestSuccess<APIResponse<UTSArray<IntervalMessageItemType>>>, Unit> {
    override fun invoke(response: RequestSuccess<APIResponse<UTSArray<IntervalMessageItemType>>>) = resolve(XAllResponse<APIResponse<UTSArray<IntervalMessageItemType>>>(response = response, error = null))
}
