/*
 * Treats a response as OK only when its errCode numerically equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

internal val XResponseIsOk = fun (response: APIResponse<Number>): Boolean {
    return numberEquals(response.errCode, 200)
}
