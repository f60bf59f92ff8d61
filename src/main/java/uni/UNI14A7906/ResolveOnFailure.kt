/*
 * Fail callback that resolves with XAllResponse(null, error). The response slot stays null, so the
 * caller tells a failure apart from a success by a non-null error.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

internal class ResolveOnFailure: (RequestFail) -> Unit {
    private var resolve: (XAllResponse<APIResponse<UTSArray<ReasonItemType>>>) -> Unit;
    internal constructor(resolve: (XAllResponse<APIResponse<UTSArray<ReasonItemType>>>) -> Unit) {
        this.resolve = resolve;
    }
    override fun invoke(error: RequestFail) {
        this.resolve(XAllResponse<APIResponse<UTSArray<ReasonItemType>>>(null, error));
    }
}
