/*
 * Runs the first product-list request as a promise-style executor that receives resolve and
 * reject. It copies url, data, header, method, timeout, withCredentials and firstIpv4 from the
 * XOptions into RequestOptions and sends them through NetworkManager. It then registers the
 * resulting task under xId. Success and failure both settle through resolve by way of the First
 * handler classes. The complete callback deletes the registration again.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

internal class ProductListRequestFirst(
  private val config: XOptions
): Function2<Function1<XAllResponse<APIResponse<UTSArray<ProductItemType>>?>?, Unit>, Function1<Any, Unit>, Unit> {
  override fun invoke(
    resolve: (value: XAllResponse<APIResponse<UTSArray<ProductItemType>>?>?) -> Unit,
    _reject: (value: Any) -> Unit
  ) {
    // The positional nulls fill RequestOptions slots between timeout and withCredentials and after
    // firstIpv4, so their order must match the constructor's parameter order.
    val requestOptions = RequestOptions<APIResponse<UTSArray<ProductItemType>>?>(
      url = config.url,
      data = config.data,
      header = config.header,
      method = config.method,
      timeout = config.timeout,
      null,
      null,
      null,
      config.withCredentials,
      config.firstIpv4,
      null,
      success = ProductListFirstSuccessHandler(resolve),
      fail = ProductListFirstFailHandler(resolve),
      complete = ProductListFirstCancelAction(config)
    )
    // type carries the full generic signature for deserializing the body, while rawType is the
    // erased class name, that of APIResponse.
    val type: Type = ProductListFirstResponseToken().getType()
    val rawType = ProductListFirstRawToken().getRawType().getName()
    val requestTask = NetworkManager.getInstance().request(
      requestOptions,
      RequestNetworkListener<APIResponse<UTSArray<ProductItemType>>?>(requestOptions, type, rawType)
    )
    // Registering by xId lets the task be looked up by that key until the complete callback calls
    // delTask.
    if (config.xId != null) {
      setTask(config.xId as String, requestTask)
    }
  }
}
