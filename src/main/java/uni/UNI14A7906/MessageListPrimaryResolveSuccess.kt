/*
 * Wraps a successful network response in an XAllResponse with a null error part and resolves it.
 * Callers tell outcomes apart by which part is set.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

/**
 * 成功的回调
 */
class MessageListPrimaryResolveSuccess(private val resolve: (XAllResponse<APIResponse<UTSArray<SystemNoticeItemType>>>) -> Unit): (RequestSuccess<APIResponse<UTSArray<SystemNoticeItemType>>>) -> Unit{
  override fun invoke(response: RequestSuccess<APIResponse<UTSArray<SystemNoticeItemType>>>) {
    resolve(XAllResponse(response, null))
  }
}
