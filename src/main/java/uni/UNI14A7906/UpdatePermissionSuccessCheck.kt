/*
 * True when the body's errCode numerically equals 200; the HTTP status is not checked.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

object UpdatePermissionSuccessCheck : Function1<APIResponse<Boolean>, Boolean> {
    override fun invoke(response: APIResponse<Boolean>): Boolean {
        return numberEquals(response.errCode, 200)
    }
}
