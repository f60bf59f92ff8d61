/*
 * Starts the recommend-list request described by an XOptions config and settles a promise-style
 * callback with the outcome. The success and fail callbacks both call resolve with an XAllResponse
 * that fills one of its two slots. The complete callback removes the task that is stored under xId
 * while the request runs.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask
import java.lang.reflect.Type

open class RequestWithResolve(
    private var config: XOptions
) : ((value: XAllResponse<APIResponse<UTSArray<MyRecommendListItemType>>>) -> Unit, (err: Any?) -> Unit) -> Unit {
    override fun invoke(resolve: (value: XAllResponse<APIResponse<UTSArray<MyRecommendListItemType>>>) -> Unit, _reject: (err: Any?) -> Unit) {
        // A failed request resolves rather than rejects, so callers check which slot of
        // XAllResponse is set.
        val onSuccess = ResolveOnSuccess(resolve)
        val onFail = ResolveOnFail(resolve)
        val onComplete = DeleteTaskOnCallback(config)
        val options = RequestOptions(
            url = config.url,
            data = config.data,
            header = config.header,
            method = config.method,
            timeout = config.timeout,
            withCredentials = config.withCredentials,
            firstIpv4 = config.firstIpv4,
            success = onSuccess,
            fail = onFail,
            complete = onComplete
        )
        // The generic type and its raw class name are passed to the listener together with the
        // options.
        val generiType: Type = ApiResponseTypeToken().getType()
        val responseType: String = ApiResponseRawTypeToken().getRawType().getName()
        val task = NetworkManager.getInstance().request(options, RequestNetworkListener(options, generiType, responseType))
        // Only requests with an id are stored, and the complete callback removes them by that same
        // id.
        if (config.xId != null) {
            setTask(config.xId, task)
        }
    }
}
