package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

/**
 * Same as ReasonResolveOnSuccess: success fills the first slot and resolves, the error slot stays
 * null.
 */
internal class AltResolveOnSuccess: (RequestSuccess<APIResponse<UTSArray<ReasonItemType>>>) -> Unit {
    private var resolve: (XAllResponse<APIResponse<UTSArray<ReasonItemType>>>) -> Unit;
    internal constructor(resolve: (XAllResponse<APIResponse<UTSArray<ReasonItemType>>>) -> Unit) {
        this.resolve = resolve;
    }
    override fun invoke(response: RequestSuccess<APIResponse<UTSArray<ReasonItemType>>>) {
        this.resolve(XAllResponse<APIResponse<UTSArray<ReasonItemType>>>(response, null));
    }
}
