package uni.UNI14A7906

import io.dcloud.uts.numberEquals

/**
 * Treats a response body as successful only when its errCode equals 200.
 */
object UserDetailInfoCheckStatus: Function1<APIResponse<MemberInfoType>, Boolean> {

  override fun invoke(response: APIResponse<MemberInfoType>): Boolean {
    // This checks the body's errCode, not the HTTP status.
    return numberEquals(response.errCode, 200)
  }
}
