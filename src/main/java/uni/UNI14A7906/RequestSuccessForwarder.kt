/*
 * Turns a successful message-list request into an XAllResponse carrying the response and a null
 * error, then forwards it, so success and failure reach resolve as one type.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

internal class RequestSuccessForwarder(private val resolve: Function1<XAllResponse<APIResponse<UTSArray<IntervalMessageItemType>>>, Unit>) : Function1<RequestSuccess<APIResponse<UTSArray<IntervalMessageItemType>>>, Unit> {
    override fun invoke(response: RequestSuccess<APIResponse<UTSArray<IntervalMessageItemType>>>) = resolve(XAllResponse<APIResponse<UTSArray<IntervalMessageItemType>>>(response = response, error = null))
}
