/*
 * Counts a login response as successful only when errCode numerically equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

internal class LoginResultIsSuccessCode: Function1<APIResponse<LoginResultType>, Boolean> {
  override fun invoke(it: APIResponse<LoginResultType>): Boolean {
    return numberEquals(it.errCode, 200)
  }
}
