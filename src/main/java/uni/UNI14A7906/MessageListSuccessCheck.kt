/*
 * Treats a response as successful only when its errCode equals 200, compared numerically via
 * numberEquals.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

/**
 * 直接设定success的规则，这一个是判断是否成功
 */
class MessageListSuccessCheck: (APIResponse<UTSArray<SystemNoticeItemType>>) -> Boolean{
  override fun invoke(response: APIResponse<UTSArray<SystemNoticeItemType>>): Boolean {
    return numberEquals(response.errCode, 200);
  }
}
