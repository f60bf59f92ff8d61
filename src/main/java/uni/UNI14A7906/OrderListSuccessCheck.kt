/*
 * Treats an order-list response as successful only when its errCode equals 200 as a number; 404
 * gives false.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

object OrderListSuccessCheck : Function1<APIResponse<UTSArray<OrderListItemType>>, Boolean> {
    override fun invoke(response: APIResponse<UTSArray<OrderListItemType>>): Boolean {
        return numberEquals(response.errCode, 200)
    }
}
