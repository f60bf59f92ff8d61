/*
 * Wraps a successful request result in an XAllResponse whose error part is null, then passes it to
 * the resolve function supplied at construction.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class SuccessResolver: (RequestSuccess<APIResponse<Boolean>>) -> Unit {
    override fun invoke(response: RequestSuccess<APIResponse<Boolean>>) {
        this.resolve(XAllResponse<APIResponse<Boolean>>(response, null));
    }

    private var resolve: (response: XAllResponse<APIResponse<Boolean>>) -> Unit;
    constructor(resolve: (response: XAllResponse<APIResponse<Boolean>>) -> Unit) {
        this.resolve = resolve
    }
}
