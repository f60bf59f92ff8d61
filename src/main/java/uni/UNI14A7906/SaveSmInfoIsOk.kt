/*
 * Returns true only when the body's errCode numerically equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

val SaveSmInfoIsOk = fun (response: APIResponse<Boolean>): Boolean
    = numberEquals(response.errCode, 200)
