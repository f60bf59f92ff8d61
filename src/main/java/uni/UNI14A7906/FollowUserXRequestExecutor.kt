/*
 * Runs a follow-list request for a promise. The XOptions become RequestOptions, the body is
 * decoded as APIResponse<UTSArray<FollowUserItemType>>, and the started task is registered under
 * config.xId when one is set.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class FollowUserXRequestExecutor(
    private val config: XOptions
) : (
    (res: XAllResponse<APIResponse<UTSArray<FollowUserItemType>>>) -> Unit,
    (reason: Any) -> Unit
) -> Unit {

    override fun invoke(
        resolve: (res: XAllResponse<APIResponse<UTSArray<FollowUserItemType>>>) -> Unit,
        reject: (reason: Any) -> Unit
    ) {
        val successResolver = XSuccessResolver(resolve)
        // The fail wrapper is also built on resolve, not reject, so both callback wrappers get the
        // same resolve function.
        val failureResolver = XFailResolver(resolve)
        val cancelHandler = XCancelHandler(config)
        val requestOptions = RequestOptions(
            url = config.url,
            data = config.data,
            header = config.header,
            method = config.method,
            timeout = config.timeout,
            withCredentials = config.withCredentials,
            firstIpv4 = config.firstIpv4,
            success = successResolver,
            fail = failureResolver,
            complete = cancelHandler
        )
        // getType keeps the generic arguments, while getRawType().getName() gives only the
        // APIResponse class name; the listener is handed both.
        val responseType = FollowUserResponseTypeToken().getType()
        val responseRawType = FollowUserResponseRawTypeToken().getRawType().getName()
        val task = NetworkManager.getInstance().request(
            requestOptions,
            RequestNetworkListener(requestOptions, responseType, responseRawType)
        )
        // Read once into a local so that the checked value is the one passed to setTask; without
        // an xId the task is not registered.
        val xId = config.xId
        if (xId != null) {
            setTask(xId, task)
        }
    }
}
