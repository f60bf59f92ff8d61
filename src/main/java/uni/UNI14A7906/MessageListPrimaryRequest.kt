/*
 * Starts one network request from an XOptions config and settles it only through resolve, never
 * through reject. The success and failure callbacks both wrap their outcome in an XAllResponse.
 * The third callback removes the saved task. The task returned by the network layer is stored
 * under config.xId.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

/**
 * 根据配置进行请求处理
 *
 * @param config 配置
 */
class MessageListPrimaryRequest(private val config: XOptions): (/* resolve */(XAllResponse<APIResponse<UTSArray<SystemNoticeItemType>>>) -> Unit, /* reject */(Any?) -> Unit) -> Unit{
  override fun invoke(resolve: (XAllResponse<APIResponse<UTSArray<SystemNoticeItemType>>>) -> Unit, _reject: (Any?) -> Unit) {// 这里的reject都不需要用
    val primaryResolveSuccess: (RequestSuccess<APIResponse<UTSArray<SystemNoticeItemType>>>) -> Unit = MessageListPrimaryResolveSuccess(resolve);
    val primaryResolveFail: (RequestFail) -> Unit = MessageListPrimaryResolveFail(resolve);
    val primaryCancel: (Any) -> Unit = MessageListPrimaryCancel(config);

    // Url, data, header, method, timeout, withCredentials and firstIpv4 are copied from config by
    // position. The other option slots are passed as null.
    val options: RequestOptions<APIResponse<UTSArray<SystemNoticeItemType>>> = RequestOptions(config.url, config.data, config.header, config.method, config.timeout, null, null, null, config.withCredentials, config.firstIpv4, null, primaryResolveSuccess, primaryResolveFail, primaryCancel);

    // The listener gets the full generic type for deserializing the body, plus the raw class name
    // of APIResponse.
    val task = NetworkManager.getInstance().request(options, RequestNetworkListener(options, MessageListPrimaryResponseType().getType(), MessageListPrimaryResponseRawType().getRawType().getName()));

    // With a null xId nothing is saved, and MessageListPrimaryCancel then also skips removal.
    config.xId?.let { xId -> setTask(xId,task) }// 第一个是最后的包含key，第二个是最后的保存的task
  }
}
