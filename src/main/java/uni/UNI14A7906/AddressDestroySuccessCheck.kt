/*
 * Accepts a response only when errCode numerically equals 200. For example, 200 passes and 500
 * fails.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

object AddressDestroySuccessCheck : (APIResponse<Boolean>) -> Boolean {
    override fun invoke(response: APIResponse<Boolean>): Boolean {
        return numberEquals(response.errCode, 200)
    }
}
