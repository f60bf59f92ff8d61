/*
 * Runs the same flow as JsonObjectRequestExecutor with differently named helpers.
 * JsonObjectResolveSuccess and JsonObjectResolveFailure both resolve an XAllResponse, so the
 * promise never rejects. The request task is kept under config.xId once NetworkManager returns it.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

internal class JsonObjectRequestWithConfig(public val config: XOptions): Function2<Function1<XAllResponse<APIResponse<UTSJSONObject>>, Unit>, Function1<Any, Unit>, Unit> {
    override fun invoke(resolve: Function1<XAllResponse<APIResponse<UTSJSONObject>>, Unit>, _reject: Function1<Any, Unit>): Unit {
        val success: Function1<RequestSuccess<APIResponse<UTSJSONObject>>, Unit> = JsonObjectResolveSuccess(resolve);
        val fail: Function1<RequestFail, Unit> = JsonObjectResolveFailure(resolve);
        val complete: Function1<Any, Unit> = DeleteTaskOnFinish(config);
        // url, data, header, method and timeout go in by position and must keep RequestOptions'
        // parameter order; the rest are named.
        val newConfig = RequestOptions<APIResponse<UTSJSONObject>>(config.url, config.data, config.header, config.method, config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = success, fail = fail, complete = complete);
        val type: Type = JsonObjectResponseTypeToken().getType();
        // Only the raw class's name is passed on, as the listener's third argument.
        val classType: Class<*> = JsonObjectResponseRawTypeToken().getRawType();
        val requestTask = NetworkManager.instance.request(newConfig, RequestNetworkListener<APIResponse<UTSJSONObject>>(newConfig, type, classType.getName()));
        if (config.xId != null) {
            setTask(config.xId!!, requestTask);
        }
    }
}
