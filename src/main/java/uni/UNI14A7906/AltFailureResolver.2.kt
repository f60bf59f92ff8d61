/*
 * Adapts a network failure callback to a promise-style resolve: the error is wrapped as an
 * XAllResponse with an empty success part.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class AltFailureResolver: (RequestFail) -> Unit {
    override fun invoke(error: RequestFail) {
        this.resolve(XAllResponse<APIResponse<Boolean>>(null, error));
    }

    private var resolve: (response: XAllResponse<APIResponse<Boolean>>) -> Unit;
    constructor(resolve: (response: XAllResponse<APIResponse<Boolean>>) -> Unit) {
        this.resolve = resolve
    }
}
