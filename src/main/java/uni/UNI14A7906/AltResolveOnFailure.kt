/*
 * Turns a request failure into a resolved XAllResponse with a null response and the error set.
 * Failures therefore reach the caller through resolve rather than as a rejection.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

internal class AltResolveOnFailure: (RequestFail) -> Unit {
    private var resolve: (XAllResponse<APIResponse<UTSArray<ReasonItemType>>>) -> Unit;
    internal constructor(resolve: (XAllResponse<APIResponse<UTSArray<ReasonItemType>>>) -> Unit) {
        this.resolve = resolve;
    }
    override fun invoke(error: RequestFail) {
        this.resolve(XAllResponse<APIResponse<UTSArray<ReasonItemType>>>(null, error));
    }
}
