/*
 * Starts an order-detail HTTP request from XOptions and reports the outcome through resolve.
 * invoke copies the config fields into RequestOptions and wraps both success and fail so that each
 * calls resolve with an XAllResponse. The complete callback removes the task.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

/**
 * 订单详情网络请求, 发起请求并登记请求任务
 */
open class OrderDetailRequest(private val config: XOptions) : Function2<Function1<XAllResponse<APIResponse<OrderDetailInfoType>>, Unit>, Function1<Any?, Unit>, Unit> {
    override operator fun invoke(resolve: Function1<XAllResponse<APIResponse<OrderDetailInfoType>>, Unit>, reject: Function1<Any?, Unit>) {
        val options = RequestOptions(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = OrderDetailRequestSuccess(resolve), fail = OrderDetailRequestFailure(resolve), complete = OrderDetailRequestDelTask(config))
        // The listener gets the full generic Type and the raw class name of
        // APIResponse<OrderDetailInfoType>, both read from the two TypeToken subclasses.
        val requestTask = NetworkManager.getInstance().request(options, RequestNetworkListener(options, OrderDetailRequestResponseType().getType(), OrderDetailRequestResponseRawType().getRawType().getName()))
        // The running task is stored with setTask only when xId is set. The complete callback
        // later passes the same xId to delTask.
        if (config.xId != null) {
            setTask(config.xId!!, requestTask)
        }
    }
}
