/*
 * Issues one request from an XOptions config and hands the outcome to resolve as an XAllResponse.
 * A success fills the first slot and a RequestFail fills the second, so the promise-style caller
 * never sees a rejection. The task returned by NetworkManager is recorded with setTask under the
 * config's xId, and the complete callback clears it with delTask.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask
import uts.sdk.modules.xsdRequest.setTask

// Sends the request and keeps its task registered under the config's xId until it completes.
internal class ArticleListRequestExecutorB : Function2<Function1<XAllResponse<APIResponse<UTSArray<RecommendListItemType>>>, Unit>, Function1<Any?, Unit>, Unit> {
    private val config: XOptions;
    override fun invoke(resolve: Function1<XAllResponse<APIResponse<UTSArray<RecommendListItemType>>>, Unit>, _reject: Function1<Any?, Unit>) {
        val success: (RequestSuccess<APIResponse<UTSArray<RecommendListItemType>>>) -> Unit = { response ->
            resolve(XAllResponse(response, null));
        };
        // On error the result is XAllResponse(null, error), so a null first slot marks a failure.
        val fail: (RequestFail) -> Unit = { error ->
            resolve(XAllResponse(null, error));
        };
        val complete: (Any?) -> Unit = { _option ->
            val xId = config.xId;
            if (xId != null) {
                delTask(xId);
            }
        };
        val options = RequestOptions(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, success = success, fail = fail, complete = complete, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4);
        // The generic type and its raw class name come from anonymous TypeToken subclasses, so the
        // listener can rebuild APIResponse<UTSArray<RecommendListItemType>> despite erasure.
        val type = object : TypeToken<APIResponse<UTSArray<RecommendListItemType>>>() {

        }.type;
        val name = object : TypeToken<APIResponse<UTSArray<RecommendListItemType>>>() {

        }.rawType.name;
        val task = NetworkManager.getInstance().request(options = options, listener = RequestNetworkListener(options, type, name));
        // The xId is read again here, and setTask runs only when it is non-null.
        val xId = config.xId;
        if (xId != null) {
            setTask(xId, task);
        }
    }

    constructor(config: XOptions) {
        this.config = config;
    }
}
