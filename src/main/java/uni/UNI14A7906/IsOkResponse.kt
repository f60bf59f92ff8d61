/*
 * Treats an API response as successful only when its errCode equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

internal object IsOkResponse: Function1<APIResponse<Boolean>, Boolean> {
  override fun invoke(response: APIResponse<Boolean>): Boolean {
    return numberEquals(response.errCode, 200)
  }
}
