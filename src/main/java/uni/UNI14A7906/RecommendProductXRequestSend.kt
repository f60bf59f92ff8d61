/*
 * Sends the request configured by an XOptions and stores the resulting task under config.xId so it
 * can be found later. Success and failure both end in resolve, wrapped as XAllResponse, and
 * _reject is left unused.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

/**
 * 发起请求并登记任务
 */
open class RecommendProductXRequestSend(private val config: XOptions): ((((XAllResponse<APIResponse<UTSArray<ProductItemType>>>) -> Unit), ((_error: Any) -> Unit)) -> Unit) {
  override operator fun invoke(resolve: ((XAllResponse<APIResponse<UTSArray<ProductItemType>>>) -> Unit), _reject: ((_error: Any) -> Unit)) {
    val success: ((response: RequestSuccess<APIResponse<UTSArray<ProductItemType>>>) -> Unit) = RecommendProductXRequestSuccessResolver(resolve)
    val fail: ((error: RequestFail) -> Unit) = RecommendProductXRequestFailResolver(resolve)
    val complete: ((_option: Any) -> Unit) = RecommendProductXRequestDelTask(config)
    // The callbacks created above are attached here, and the remaining fields are taken unchanged
    // from config.
    val options: RequestOptions<APIResponse<UTSArray<ProductItemType>>> = RequestOptions<APIResponse<UTSArray<ProductItemType>>>(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = success, fail = fail, complete = complete);
    // The parameterized type and the raw class name tell RequestNetworkListener to parse the body
    // as an APIResponse holding a ProductItemType array.
    val genericTypeOptions: Type = RecommendProductXRequestResponseTypeToken().getType();
    val genericRootOptionsClassName: String = RecommendProductXRequestResponseRawTypeToken().getRawType().getName();
    val task = NetworkManager.getInstance().request(options, RequestNetworkListener<APIResponse<UTSArray<ProductItemType>>>(options, genericTypeOptions, genericRootOptionsClassName))
    // The task is stored only when xId is set. RecommendProductXRequestDelTask checks the same
    // condition before it deletes.
    if (config.xId != null) {
      setTask(config.xId!!, task);
    }
  }
}
