/*
 * Counts a response as successful only when its errCode equals 200 as a number.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

object OrderStatusCountSuccessCheck: (APIResponse<OrderStatusCountType>) -> Boolean {
    override fun invoke(response: APIResponse<OrderStatusCountType>): Boolean {
        return numberEquals(response.errCode, 200)
    }
}
