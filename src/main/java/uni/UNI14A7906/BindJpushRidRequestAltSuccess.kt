/*
 * Wraps a RequestSuccess in XAllResponse(response, null) and hands it to resolve. Callers can tell
 * a success by the null second slot.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

fun BindJpushRidRequestAltSuccess(resolve: (result: XAllResponse<APIResponse<Boolean>>) -> Unit): (response: RequestSuccess<APIResponse<Boolean>>) -> Unit {
    return { response ->
        resolve(
            XAllResponse(
                response,
                null
            )
        )
    }
}
