/*
 * Counts an order-detail response as successful only when its errCode numerically equals 200, as
 * checked by numberEquals.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

/**
 * 判断接口调用是否成功的函数
 */
object OrderDetailIsSuccess : Function1<APIResponse<OrderDetailInfoType>, Boolean> {
    override operator fun invoke(response: APIResponse<OrderDetailInfoType>): Boolean {
        return numberEquals(response.errCode, 200)
    }
}
