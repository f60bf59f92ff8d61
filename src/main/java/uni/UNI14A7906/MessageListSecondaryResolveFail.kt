/*
 * Turns a network failure into an XAllResponse with a null success part and the error, then
 * resolves it.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

/**
 * 失败的回调
 */
class MessageListSecondaryResolveFail(private val resolve: (XAllResponse<APIResponse<UTSArray<SystemNoticeItemType>>>) -> Unit): (RequestFail) -> Unit{
  override fun invoke(error: RequestFail) {
    resolve(XAllResponse(null, error));
  }
}
