/*
 * Treats a response as successful only when its errCode numerically equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

object GetChatIdSuccessCheck : Function1<APIResponse<Number>, Boolean> {
    override fun invoke(response: APIResponse<Number>): Boolean {
        return numberEquals(response.errCode, 200)
    }
}
