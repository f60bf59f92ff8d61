/*
 * Promise executor that runs the request described by an XOptions. It reports failure through
 * resolve, not reject, so both outcomes arrive as an XAllResponse. It copies the config fields
 * into RequestOptions and wires the success, fail and complete callbacks. It then starts the
 * request through NetworkManager, typed by a token for APIResponse<Boolean>. When xId is set, the
 * returned task is stored with setTask, and the complete callback later passes the same xId to
 * delTask.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

internal open class AddBlackUserRequestInvoker (private val config: XOptions): ((result: XAllResponse<APIResponse<Boolean>>) -> Unit, (error: Any) -> Unit) -> Unit {
    override fun invoke(resolve: (result: XAllResponse<APIResponse<Boolean>>) -> Unit, _reject: (error: Any) -> Unit): Unit {
        val onSuccess = AddBlackUserSuccessResolver(resolve);
        val onFail = AddBlackUserFailResolver(resolve);
        val onComplete = AddBlackUserDeleteTask(config);
        val initOptions = RequestOptions<APIResponse<Boolean>>(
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
        );
        // type keeps the full generic APIResponse<Boolean>, while name is only the raw class name;
        // the listener receives both.
        val type = AddBlackUserResponseType1().type;
        val name = AddBlackUserResponseType2().rawType.name;
        val task = NetworkManager.getInstance().request(initOptions, RequestNetworkListener<APIResponse<Boolean>>(initOptions, type, name));
        // Without an xId the task is not stored, and the complete callback's delTask call is
        // skipped as well.
        if (config.xId != null) {
            setTask.invoke(config.xId, task);
        }
    }
}
