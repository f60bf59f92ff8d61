/*
 * Logs the response under the label onRequestEnd and returns a promise that AddressResponseHandler
 * settles from that response's status and body.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

open class AddressRequestEnd : (RequestSuccess<APIResponse<AddressListItemType>>) -> UTSPromise<Boolean?> {
    override fun invoke(response: RequestSuccess<APIResponse<AddressListItemType>>): UTSPromise<Boolean?> {
        console.log("onRequestEnd", response)
        return UTSPromise(AddressResponseHandler(response) as ((resolve: (requestResult: Boolean?) -> Unit, _reject: (reason: Any?) -> Unit) -> Unit))
    }
}
