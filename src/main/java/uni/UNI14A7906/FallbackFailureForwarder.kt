/*
 * Turns a network failure callback into a call on the shared resolve callback, so failures reach
 * the caller through the same XAllResponse channel as successes.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

internal class FallbackFailureForwarder: Function1<RequestFail, Unit> {
    private var resolve: Function1<XAllResponse<APIResponse<AddressListItemType>>, Unit>;
    constructor(resolve: Function1<XAllResponse<APIResponse<AddressListItemType>>, Unit>) {
        this.resolve = resolve;
    }
    override fun invoke(error: RequestFail) {
        // Only the error slot is filled and the response slot stays null; the cast throws if the
        // failure is not an IUniError.
        resolve(XAllResponse<APIResponse<AddressListItemType>>(null, error as IUniError));
    }
}
