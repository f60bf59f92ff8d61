/*
 * Starts a network request from an XOptions, shaped as a promise executor. Success and failure are
 * both delivered through resolve as an XAllResponse, and completion unregisters the task kept
 * under config.xId. The steps are the same as variant A, but this variant uses its own B wrapper
 * and token classes.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

open class WechatOrderRequestB(
    private val config: XOptions,
) : (
    (XAllResponse<APIResponse<WechatPayType>>) -> Unit,
    (Any) -> Unit
) -> Unit {
    override fun invoke(resolve: (XAllResponse<APIResponse<WechatPayType>>) -> Unit, _reject: (Any) -> Unit) :Unit {
        val _success = WechatOrderRequestBResolve(resolve);
        // Failures reach resolve as well, leaving _reject unused.
        val _fail = WechatOrderRequestBReject(resolve);
        val _cancel = WechatOrderRequestBCancel(config);
        val options = RequestOptions(
            url = config.url,
            data = config.data,
            header = config.header,
            method = config.method,
            timeout = config.timeout,
            success = _success,
            fail = _fail,
            complete = _cancel,
            withCredentials = config.withCredentials,
            firstIpv4 = config.firstIpv4,

        )
        // The listener gets the parsed Type of APIResponse<WechatPayType> together with its raw
        // class name.
        val type: java.lang.reflect.Type = WechatOrderRequestBType().getType()
        val rawType = WechatOrderRequestBRawType().getRawType().getName()
        val listener = RequestNetworkListener(options, type, rawType)
        val task: RequestTask? = NetworkManager.getInstance().request(options, listener)
        // Tasks are stored by id only when xId is present, and the complete callback deletes them
        // again.
        config.xId?.let { id ->
            setTask.invoke(id, task!!)
        }
    }
}
