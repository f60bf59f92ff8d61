/*
 * A response counts as successful only when errCode numerically equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

internal val SyncCoinInfoSuccessCheck = fun(response: APIResponse<Number>): Boolean {
    return numberEquals(response.errCode, 200)
}
