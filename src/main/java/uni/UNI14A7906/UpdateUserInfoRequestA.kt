/*
 * Sends a profile-update request from an XOptions config and keeps its task findable by
 * config.xId. After request returns, setTask stores the task; the complete callback calls delTask
 * for the same id.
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

/**
 * Starts one profile-update request and always settles through resolve with a pair: the response,
 * or the transport error. The retry after a token refresh sends through a second instance.
 */
class UpdateUserInfoRequestA(private val config: XOptions) : ((XAllResponse<APIResponse<Boolean>>) -> Unit, (Any?) -> Unit) -> Unit {
    override operator fun invoke(resolve: (XAllResponse<APIResponse<Boolean>>) -> Unit, _reject: (Any?) -> Unit) {
        // Both success and fail call resolve, putting the response or the error in its slot of
        // XAllResponse and null in the other; complete only clears the task.
        val options = RequestOptions<APIResponse<Boolean>>(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = { response ->
            resolve(XAllResponse(response, null))
        }, fail = { error ->
            resolve(XAllResponse(null, error))
        }, complete = { _ ->
            if (config.xId != null) {
                delTask(config.xId!!)
            }
        })
        // The anonymous TypeToken subclass keeps the generic APIResponse<Boolean> type at runtime,
        // so the listener gets both the full type and the raw class name.
        val type = object : TypeToken<APIResponse<Boolean>>() {}
        val task = NetworkManager.getInstance().request(options, RequestNetworkListener(options, type.type, type.rawType.name))
        // Without an xId nothing is stored, and the complete callback likewise skips delTask.
        if (config.xId != null) {
            setTask(config.xId!!, task)
        }
    }
}
