/*
 * Turns a typed network success callback into a call on the shared resolve callback, wrapping the
 * RequestSuccess as the response half of an XAllResponse.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

internal class FallbackSuccessForwarder: Function1<RequestSuccess<APIResponse<AddressListItemType>>, Unit> {
    private var resolve: Function1<XAllResponse<APIResponse<AddressListItemType>>, Unit>;
    constructor(resolve: Function1<XAllResponse<APIResponse<AddressListItemType>>, Unit>) {
        this.resolve = resolve;
    }
    override fun invoke(response: RequestSuccess<APIResponse<AddressListItemType>>) {
        // The error slot stays null, which marks this result as a success for whoever inspects it.
        resolve(XAllResponse<APIResponse<AddressListItemType>>(response, null));
    }
}
