/*
 * Treats a response as successful only when its errCode numerically equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

object ChatUserInfoSuccessFilter: (APIResponse<CurrentChatUserType>) -> Boolean {
  override fun invoke(response: APIResponse<CurrentChatUserType>): Boolean {
    return numberEquals(response.errCode, 200)
  }
}
