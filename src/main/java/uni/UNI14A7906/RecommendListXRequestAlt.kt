/*
 * Runs one network request from an XOptions config and always settles through resolve; the shown
 * code never calls _reject. The success and failure wrappers both pass resolve an XAllResponse,
 * holding either the response or the error. When xId is set, the task returned by NetworkManager
 * is registered under it with setTask, and the complete callback removes it again with delTask.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class RecommendListXRequestAlt(private val config: XOptions): ((res: XAllResponse<APIResponse<UTSArray<PosterListItemType>>>) -> Unit, (_err: Any?) -> Unit) -> Unit {
  override fun invoke(resolve: (res: XAllResponse<APIResponse<UTSArray<PosterListItemType>>>) -> Unit, _reject: (_err: Any?) -> Unit) {
    val fnSuccess = RecommendListXRequestAltResolve(resolve)
    val fnFail = RecommendListXRequestAltFail(resolve)
// 清理任务的方法
    val delTask = RecommendListXRequestAltDelTask(config)
    val options = RequestOptions(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = fnSuccess, fail = fnFail, complete = delTask)

// 按泛型类型解析响应结果
    val task = NetworkManager.getInstance().request(options, RequestNetworkListener(options, RecommendListXRequestAltResultType().getType(), RecommendListXRequestAltRawType().getRawType().getName()))
    // setTask runs only after request has returned a task, and only when the caller supplied an
    // xId.
    if (config.xId !== null) {
      setTask(config.xId, task)
    }
  }
}
