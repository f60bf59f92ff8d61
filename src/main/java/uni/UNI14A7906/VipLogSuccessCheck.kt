/*
 * Treats a response as successful only when its body's errCode numerically equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

val vipLogSuccessCheck = fun(response: APIResponse<UTSArray<VipLogItemType>>): Boolean {
    return numberEquals(response.errCode, 200)
}
