/*
 * Sends one request built from an XOptions config, copying its url, data, header, method, timeout
 * and connection flags into RequestOptions. Success and failure both end in resolve with an
 * XAllResponse, and _reject is never used. When config.xId is present, the returned task is stored
 * with setTask, and the complete callback deletes it under the same id.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class RecommendListXRequestStart(private val config: XOptions): ((res: XAllResponse<APIResponse<UTSArray<PosterListItemType>>>) -> Unit, (_err: Any?) -> Unit) -> Unit {
  override fun invoke(resolve: (res: XAllResponse<APIResponse<UTSArray<PosterListItemType>>>) -> Unit, _reject: (_err: Any?) -> Unit) {
    val fnSuccess = RecommendListXRequestStartResolve(resolve)
    val fnFail = RecommendListXRequestStartFail(resolve)
// 清理任务的方法
    val delTask = RecommendListXRequestStartDelTask(config)
    val options = RequestOptions(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = fnSuccess, fail = fnFail, complete = delTask)

// 按泛型类型解析响应结果
    val task = NetworkManager.getInstance().request(options, RequestNetworkListener(options, RecommendListXRequestStartResultType().getType(), RecommendListXRequestStartRawType().getRawType().getName()))
    // The task can only be registered once request has returned it, and nothing is stored without
    // a caller-supplied xId.
    if (config.xId !== null) {
      setTask(config.xId, task)
    }
  }
}
