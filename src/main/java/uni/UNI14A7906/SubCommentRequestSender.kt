/*
 * Serves as the executor of a UTSPromise: it builds uni network RequestOptions from the config and
 * wires up the success, fail and complete callbacks. Failures are resolved through
 * SubCommentFailHandler, so _reject is never called here, and completion removes the stored task.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class SubCommentRequestSender(private val config: XOptions) :
    ((XAllResponse<APIResponse<UTSArray<PosterCommentItemType>>>) -> Unit, (Any) -> Unit) -> Unit {
    override fun invoke(resolve: (XAllResponse<APIResponse<UTSArray<PosterCommentItemType>>>) -> Unit, _reject: (Any) -> Unit) {
        val success = SubCommentSuccessHandler(resolve)
        val fail: ((RequestFail) -> Unit) = SubCommentFailHandler(resolve)
        val delTask: ((Any) -> Unit) = SubCommentDelTaskHandler(config)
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
            complete = delTask
        )
        val type = SubCommentListTypeToken().type
        val rawClazz = SubCommentRawTypeToken().rawType
        // The listener receives the full generic type for parsing and the raw class name, both
        // taken from the comment type tokens.
        val requestTask = NetworkManager.instance.request(options, RequestNetworkListener(options, type, rawClazz.name))
        // With an xId, the task is registered under that key, and the complete callback's delTask
        // removes the entry again.
        if (config.xId != null) {
            setTask(config.xId!!, requestTask)
        }
    }
}
