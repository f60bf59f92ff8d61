/*
 * Wraps a RequestFail as the error of an XAllResponse with a null response and hands it to
 * resolve, so failures are delivered as resolved values.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

internal class ChannelListRequestOtherFailResolver(private val resolve: (XAllResponse<APIResponse<UTSArray<ChannelListItemType>>>) -> Unit): Function1<RequestFail, Unit> {
    override operator fun invoke(r: RequestFail) {
        resolve(XAllResponse<APIResponse<UTSArray<ChannelListItemType>>>(response = null, error = r))
    }
}
