package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class UserDetailInfoXRequestLauncher(private val config: XOptions): ((res: XAllResponse<APIResponse<MemberInfoType>>) -> Unit, (res: Any) -> Unit) -> Unit {


  override fun invoke(resolve: (res: XAllResponse<APIResponse<MemberInfoType>>) -> Unit, _reject: (res: Any) -> Unit) {
    val successResolver = UserDetailInfoSuccessResolver(resolve);
    val failResolver = UserDetailInfoFailResolver(resolve);
    val delTask = UserDetailInfoDelTask(config);
    val options = RequestOptions(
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
    // The listener receives the same options object, so it sees the same success, fail and
    // complete callbacks.
    val requestTask = NetworkManager.instance.request(options,
      RequestNetworkListener(options, UserDetailInfoResponseTypeToken().getType(),
        UserDetailInfoResponseRawTypeToken().getRawType().getName()
      )
    );
    // The task is stored only after request() returns. Completion later removes it under the same
    // xId.
    if (config.xId !== null) {
      setTask(config.xId, requestTask)
    }
  }
}
