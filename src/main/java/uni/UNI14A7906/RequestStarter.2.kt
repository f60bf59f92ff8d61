/*
 * Serves as a promise executor that starts one user-info request from an XOptions config.
 * SuccessResolver and FailureResolver both send their results to resolve, so _reject is never
 * called. TaskCanceller runs when the request completes. The generic response type and its raw
 * class name come from type tokens and are handed to the network listener together with the
 * options.
 */
package uni.UNI14A7906

import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class RequestStarter(private val config: XOptions): Function2<Function1<XAllResponse<APIResponse<UserInfoType>>, Unit>, Function1<Any, Unit>, Unit> {
  override fun invoke(resolve: Function1<XAllResponse<APIResponse<UserInfoType>>, Unit>, _reject: Function1<Any, Unit>) {
    val onSuccess: Function1<RequestSuccess<APIResponse<UserInfoType>>, Unit> = SuccessResolver(resolve)
    val onFailure: Function1<RequestFail, Unit> = FailureResolver(resolve)
    val onCancel: Function1<Any, Unit> = TaskCanceller(config)
    val options = RequestOptions<APIResponse<UserInfoType>>(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, success = onSuccess, fail = onFailure, complete = onCancel, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4)
    val type: Type = ApiResponseTypeToken().getType()
    val rawClassName = ApiResponseRawTypeToken().getRawType().getName()
    val task = NetworkManager.getInstance().request(options, RequestNetworkListener<APIResponse<UserInfoType>>(options, type, rawClassName))
    val xId = config.xId
    // With an xId, the task is registered so it can be found later. TaskCanceller deletes that
    // entry when the request completes.
    if (xId !== null) setTask(xId, task)
  }
}
