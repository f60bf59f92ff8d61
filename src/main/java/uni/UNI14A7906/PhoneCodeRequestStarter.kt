/*
 * Acts as a promise executor that sends the request described by XOptions through NetworkManager.
 * Success and failure both go to resolve, wrapped as XAllResponse with one slot filled, so this
 * code never rejects. The complete callback deletes the task stored under config.xId, and after
 * the request starts the returned task is stored under that same id.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

open class PhoneCodeRequestStarter (
    private val config: XOptions,
) : (((response: XAllResponse<APIResponse<Number>>) -> Unit, (error: Any) -> Unit) -> Unit) {
    /**
     * _reject is never called; errors arrive through resolve with the success slot null.
     */
    override fun invoke(resolve: (response: XAllResponse<APIResponse<Number>>) -> Unit, _reject: (error: Any) -> Unit) {
        val success = XAllSuccessHandler(resolve);
        val fail = XAllFailHandler(resolve);
        val complete = DelTaskOnFinish(config);
        val options = RequestOptions(
            url = config.url,
            data = config.data,
            header = config.header,
            method = config.method,
            timeout = config.timeout,
            withCredentials = config.withCredentials,
            firstIpv4 = config.firstIpv4,
            success = success,
            fail = fail,
            complete = complete
        );
        // The listener gets the options, the full APIResponse<Number> type and that type's raw
        // class name, each taken from a separate type token.
        val task = NetworkManager.getInstance().request(options, RequestNetworkListener(options, ApiResponseTypeToken().getType(), ApiResponseRawTypeToken().getRawType().name));
        // Keep the task so it can be looked up by its id until it completes
        if (config.xId != null) {
            setTask(config.xId as String, task);
        }
    }
}
