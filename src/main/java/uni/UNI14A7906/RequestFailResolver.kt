/*
 * Wraps a failed request as an XAllResponse that holds only the error, cast to IUniError, and
 * passes it straight to the resolve callback.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uts.UTSArray

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

internal class RequestFailResolver(private val resolve: Function1<XAllResponse<APIResponse<UTSArray<IntervalMessageItemType>>>, Unit>) : Function1<RequestFail, Unit> {
    override fun invoke(error: RequestFail) = resolve(XAllResponse<APIResponse<UTSArray<IntervalMessageItemType>>>(response = null, error = error as IUniError))
}
