/*
 * Sends one network request described by an XOptions and reports its outcome through a
 * promise-style resolve callback. invoke builds RequestOptions from the config and passes them to
 * NetworkManager along with a listener that carries the APIResponse<Boolean> type for decoding.
 * When xId is set, the returned task is registered with setTask, and the complete callback removes
 * it again with delTask.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask
import uts.sdk.modules.xsdRequest.setTask

class PrimaryRequest(
    private val config: XOptions
) : (
    ((response: XAllResponse<APIResponse<Boolean>>) -> Unit),
    ((error: Any?) -> Unit)
) -> Unit {
    override fun invoke(
        resolve: ((response: XAllResponse<APIResponse<Boolean>>) -> Unit),
        reject: ((error: Any?) -> Unit)
    ) {
        // Config fields are copied across unchanged. Success and failure both go to resolve as an
        // XAllResponse with exactly one side set, so callers must check isFail.
        val requestOptions =
            RequestOptions<APIResponse<Boolean>>(
                url = config.url,
                data = config.data,
                header = config.header,
                method = config.method,
                timeout = config.timeout,
                withCredentials = config.withCredentials,
                firstIpv4 = config.firstIpv4,
                success = { response ->
                    resolve(
                        XAllResponse(
                            response = response,
                            isFail = null
                        )
                    )
                },
                fail = { error ->
                    resolve(
                        XAllResponse(
                            response = null,
                            isFail = error
                        )
                    )
                },
                complete = { option ->
                    config.xId?.let {
                        delTask(it)
                    }
                }
            )
        // The anonymous TypeToken subclasses keep the generic argument at runtime, giving the
        // listener both the full type and the raw class name.
        val task =
            NetworkManager.instance.request(
                requestOptions,
                RequestNetworkListener(
                    requestOptions,
                    object :
                        TypeToken<APIResponse<Boolean>>() {}.getType(),
                    object :
                        TypeToken<APIResponse<Boolean>>() {}.getRawType().getName()

                )
            )
        // Registration happens after request returns and only for a non-null xId, matching the
        // complete callback, which deletes only under the same condition.
        config.xId?.let {
            setTask(it, task)
        }
    }
}
