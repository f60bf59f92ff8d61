/*
 * Treats a response as successful only when its errCode is numerically equal to 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

object LogoutSuccessPredicate : (APIResponse<Boolean>) -> Boolean {
    override fun invoke(response: APIResponse<Boolean>): Boolean {
        return numberEquals(response.errCode, 200);
    }
}
