/*
 * Builds RequestOptions from XOptions and starts the request through NetworkManager. Success and
 * failure both reach the single resolve callback as an XAllResponse, and the reject callback is
 * never called. The B resolve, reject and cancel helpers adapt the callbacks. When config.xId is
 * set, the task is registered under it so the complete callback can remove it.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

val updateViewCountRequestB: Function1<XOptions, Function2<Function1<XAllResponse<APIResponse<Boolean>>, Unit>, Function1<Any, Unit>, Unit>>
 = fun(config): (Function1<XAllResponse<APIResponse<Boolean>>, Unit>, Function1<Any, Unit>) -> Unit {
  return fun(resolve, _reject){
    val options = RequestOptions(
      url = config.url,
      data = config.data,
      header = config.header,
      method = config.method,
      timeout = config.timeout,
      success = updateViewCountRequestBResolve(resolve),
      fail = updateViewCountRequestBReject(resolve),
      complete = updateViewCountRequestBCancel(config),
      withCredentials = config.withCredentials,
      firstIpv4 = config.firstIpv4
    );
    // The response token supplies the generic APIResponse<Boolean> type, and the raw token
    // supplies the raw class name the listener decodes with.
    val requestTask = NetworkManager.getInstance().request(options, RequestNetworkListener(options, UpdateViewCountRequestBResponseToken().getType(), UpdateViewCountRequestBRawToken().getRawType().getName()));
    // Without an xId the task is never registered, and the complete callback likewise skips
    // delTask.
    if (config.xId != null) {
      setTask(config.xId, requestTask);
    }
  };
};
