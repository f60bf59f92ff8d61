/*
 * Predicate that reports whether a response's errCode numerically equals 200, using numberEquals.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

internal object AddBlackUserErrCodeCheck : (APIResponse<Boolean>) -> Boolean {
    override fun invoke(response: APIResponse<Boolean>): Boolean {
        return numberEquals(response.errCode, 200);
    }
}
