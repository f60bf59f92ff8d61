package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class UserDetailInfoXRequestLauncherAlt(private val config: XOptions): ((res: XAllResponse<APIResponse<MemberInfoType>>) -> Unit, (res: Any) -> Unit) -> Unit {


  override fun invoke(resolve: (res: XAllResponse<APIResponse<MemberInfoType>>) -> Unit, _reject: (res: Any) -> Unit) {
    val successResolver = UserDetailInfoAltSuccessResolver(resolve);
    val failResolver = UserDetailInfoAltFailResolver(resolve);
    val delTask = UserDetailInfoAltDelTask(config);

    val options2 = RequestOptions(
      url = config.url,
      data = config.data,
      header = config.header,
      method = config.method,
      timeout = config.timeout,
      success = successResolver,
      fail = failResolver,
      complete = delTask,
      withCredentials = config.withCredentials,
      firstIpv4 = config.firstIpv4
    );

    // The generic type and the raw class name both describe APIResponse<MemberInfoType>, and the
    // listener uses them together to type the response.
    val genericType = UserDetailInfoAltTypeToken().getType()
    val rawTypeName = UserDetailInfoAltRawTypeToken().getRawType().getName()
    val listener = RequestNetworkListener(options2, genericType, rawTypeName)

    val requestTask = NetworkManager.instance.request(options2,
      listener
    );
    // The task is stored only when xId is set, and it is stored after request() returns. The
    // complete callback later removes it under the same key.
    if (config.xId !== null) {
      setTask(config.xId, requestTask)
    }
  }
}
