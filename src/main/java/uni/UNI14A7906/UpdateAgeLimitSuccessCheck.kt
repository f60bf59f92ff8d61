/*
 * Treats a response as successful only when errCode numerically equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

val UpdateAgeLimitSuccessCheck = fun(response: APIResponse<Boolean>): Boolean {
  return numberEquals(response.errCode, 200)
}
