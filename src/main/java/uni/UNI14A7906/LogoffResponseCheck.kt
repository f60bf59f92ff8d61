/*
 * Passes a response only when its body errCode, not the HTTP status, equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

object LogoffResponseCheck: (APIResponse<Boolean>) -> Boolean {
    override fun invoke(response: APIResponse<Boolean>): Boolean {
        return numberEquals(response.errCode, 200)
    }
}
