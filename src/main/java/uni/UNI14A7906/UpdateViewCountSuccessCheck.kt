/*
 * Treats a response as successful only when its errCode numerically equals 200, as compared by
 * numberEquals.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

val updateViewCountSuccessCheck: Function1<APIResponse<Boolean>, Boolean>
 = fun(res): Boolean {
  return numberEquals(res.errCode, 200);
};
