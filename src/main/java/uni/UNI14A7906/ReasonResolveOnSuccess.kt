/*
 * Wraps a successful report-reason response in an XAllResponse with a null error and hands it to
 * the stored resolve callback.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

internal class ReasonResolveOnSuccess: (RequestSuccess<APIResponse<UTSArray<ReasonItemType>>>) -> Unit {
    private var resolve: (XAllResponse<APIResponse<UTSArray<ReasonItemType>>>) -> Unit;
    internal constructor(resolve: (XAllResponse<APIResponse<UTSArray<ReasonItemType>>>) -> Unit) {
        this.resolve = resolve;
    }
    override fun invoke(response: RequestSuccess<APIResponse<UTSArray<ReasonItemType>>>) {
        // The error slot stays null, so the awaiting code's error check lets this response
        // through.
        this.resolve(XAllResponse<APIResponse<UTSArray<ReasonItemType>>>(response, null));
    }
}
