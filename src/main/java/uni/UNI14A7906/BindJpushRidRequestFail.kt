/*
 * Wraps a RequestFail in XAllResponse(null, error) and passes it to resolve. Callers can spot a
 * failure by the null first slot.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

fun BindJpushRidRequestFail(resolve: (result: XAllResponse<APIResponse<Boolean>>) -> Unit): (err: RequestFail) -> Unit {
    return { error ->
        resolve(
            XAllResponse(
                null,
                error
            )
        )
    }
}
