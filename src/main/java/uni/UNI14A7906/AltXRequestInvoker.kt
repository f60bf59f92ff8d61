/*
 * Runs a request described by an XOptions config through NetworkManager and reports the outcome
 * through resolve. Success and fail handlers both wrap resolve, and AltDeleteTaskCallback runs on
 * completion. The returned task is recorded under xId with setTask, and that completion callback
 * deletes the same entry.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

internal class AltXRequestInvoker(private val config: XOptions) : Function2<(XAllResponse<APIResponse<UTSArray<String>>>) -> Unit, (Any?) -> Unit, Unit> {
    override fun invoke(resolve: (XAllResponse<APIResponse<UTSArray<String>>>) -> Unit, _reject: (Any?) -> Unit) {
        // Both the success and fail handlers are built from resolve. _reject is never called here,
        // so callers get an XAllResponse in both cases.
        val options = RequestOptions<APIResponse<UTSArray<String>>>(url = config.url, `data` = config.`data`, header = config.header, method = config.method, timeout = config.timeout, success = SearchKeyWordsAltResolveSuccess(resolve), fail = SearchKeyWordsAltResolveFail(resolve), complete = AltDeleteTaskCallback(config), withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4);
        // The full generic type and the raw class name tell the listener what type to build from
        // the response, APIResponse<UTSArray<String>>.
        val task = NetworkManager.getInstance().request(options, RequestNetworkListener(options, AltApiResponseToken().type, AltApiResponseRawToken().rawType.name));
        run {
            // The task is recorded only when xId is set, so it matches the delete step on
            // completion.
            config.xId?.let { xId ->
                setTask(xId, task);
            }
        }
    };
}
