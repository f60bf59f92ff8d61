/*
 * Promise executor that runs one request described by an XOptions. It resolves with an
 * XAllResponse that holds either the success or the failure, so a network error still settles the
 * promise. Completion hands the config to DeleteTaskOnDone. The task returned by NetworkManager is
 * registered with setTask only when config.xId is non-null.
 */
package uni.UNI14A7906

import java.lang.reflect.Type

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

internal class NumberXRequestExecutor(private val config: XOptions) : Function2<Function1<XAllResponse<APIResponse<Number>>, Unit>, Function1<Any?, Unit>, Unit> {
    override fun invoke(resolve: Function1<XAllResponse<APIResponse<Number>>, Unit>, _reject: Function1<Any?, Unit>) {
        val requestOption = RequestOptions(
            url = config.url,
            data = config.data,
            header = config.header,
            method = config.method,
            timeout = config.timeout,
            withCredentials = config.withCredentials,
            firstIpv4 = config.firstIpv4,
            success = NumberResolveSuccess(resolve),
            fail = NumberResolveFail(resolve),
            complete = DeleteTaskOnDone(config)
        )
        // The listener parses the response with the full generic type and the raw class name
        val type: Type = NumberResponseTypeToken().type
        // The raw type of APIResponse<Number> is the APIResponse class, and only its name goes to
        // the listener.
        val rawType = NumberResponseRawTypeToken().rawType
        val requestListener = RequestNetworkListener(
            requestOption,
            type,
            rawType.name
        )
        // The request starts here. The returned task is the handle that can be stored for later
        // lookup.
        val task: RequestTask = NetworkManager.getInstance().request(
            requestOption,
            requestListener
        );
        // setTask needs an id, so a request without xId runs but is never registered.
        if (config.xId != null) {
            setTask(config.xId, task)
        }
    }
}
