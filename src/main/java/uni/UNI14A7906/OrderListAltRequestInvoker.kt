/*
 * Wraps one order-list HTTP request as a promise-style executor: invoke copies the XOptions config
 * into RequestOptions, starts the request through NetworkManager and passes the outcome to
 * resolve. Success and failure both resolve, as one XAllResponse with the other slot null, so the
 * reject callback is never called. When config.xId is set, the running task is stored with setTask
 * and removed with delTask once the request completes.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask
import uts.sdk.modules.xsdRequest.setTask

class OrderListAltRequestInvoker(private val config: XOptions) : Function2<Function1<XAllResponse<APIResponse<UTSArray<OrderListItemType>>>, Unit>, Function1<Any, Unit>, Unit> {
    override fun invoke(resolve: Function1<XAllResponse<APIResponse<UTSArray<OrderListItemType>>>, Unit>, _reject: Function1<Any, Unit>) {
        val options = RequestOptions<APIResponse<UTSArray<OrderListItemType>>>(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = { response ->
            resolve(XAllResponse(response as RequestSuccess<APIResponse<UTSArray<OrderListItemType>>>, null))
        }
        , fail = { response ->
            resolve(XAllResponse(null, response as IUniError))
        }
        , complete = { response ->
            // the request is finished, forget its task
            if (config.xId != null) {
                delTask(config.xId)
            }
        }
)
        // The anonymous TypeToken subclasses keep the full generic type
        // APIResponse<UTSArray<OrderListItemType>> at runtime, which erasure would otherwise lose;
        // rawType.name supplies the class name of APIResponse.
        val task = NetworkManager.getInstance().request(options, RequestNetworkListener<APIResponse<UTSArray<OrderListItemType>>>(options, object : TypeToken<APIResponse<UTSArray<OrderListItemType>>>(){}.type, object : TypeToken<APIResponse<UTSArray<OrderListItemType>>>(){}.rawType.name))
        if (config.xId != null) {
            setTask(config.xId, task)
        }
    }
}
