/*
 * Passes a successful RequestSuccess to resolve inside an XAllResponse with a null error; an HTTP
 * error status still arrives here as a success, since no status is checked.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

internal class ChannelListRequestSuccessResolver(private val resolve: (XAllResponse<APIResponse<UTSArray<ChannelListItemType>>>) -> Unit): Function1<RequestSuccess<APIResponse<UTSArray<ChannelListItemType>>>, Unit> {
    override operator fun invoke(r: RequestSuccess<APIResponse<UTSArray<ChannelListItemType>>>) {
        resolve(XAllResponse(response = r, error = null))
    }
}
