/*
 * Builds the complete callback, which calls delTask for the request's xId and does nothing when
 * xId is null.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

val AddressListRequestADelete = fun (config: XOptions): (_option: Any) -> Unit {
    return fun(_option: Any): Unit {
        if (config.xId != null) {
            delTask(config.xId)
        }
    }
}
