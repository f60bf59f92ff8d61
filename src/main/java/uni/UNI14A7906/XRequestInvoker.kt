/*
 * Given an XOptions config, returns a function taking resolve and reject that sends the request
 * through NetworkManager. The success and fail handlers both wrap resolve, so the outcome is
 * reported through resolve either way. DeleteTaskCallback runs on completion, and the returned
 * task is stored under xId with setTask.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

internal val XRequestInvoker = fun(config: XOptions): (resolve: (XAllResponse<APIResponse<UTSArray<String>>>) -> Unit, _reject: (Any?) -> Unit) -> Unit {
    return fun(resolve: (XAllResponse<APIResponse<UTSArray<String>>>) -> Unit, _reject: (Any?) -> Unit) {
        // Every request setting is copied from config as it is; only the three callbacks are added
        // here.
        val options: RequestOptions<APIResponse<UTSArray<String>>> = RequestOptions(
            url = config.url,
            data = config.`data`,
            header = config.header,
            method = config.method,
            timeout = config.timeout,
            success = SearchKeyWordsResolveSuccess(resolve),
            fail = SearchKeyWordsResolveFail(resolve),
            complete = DeleteTaskCallback(config),
            withCredentials = config.withCredentials,
            firstIpv4 = config.firstIpv4
        );
        // ApiResponseToken supplies the full generic type and ApiResponseRawToken supplies the raw
        // class name. The listener uses them to produce APIResponse<UTSArray<String>>.
        var task = NetworkManager.getInstance().request(options, RequestNetworkListener(options, ApiResponseToken().type, ApiResponseRawToken().rawType.name));
        // Without an xId the task is not recorded, and DeleteTaskCallback likewise skips deletion.
        config.xId?.let {
            setTask(it, task);
        };
    };
};
