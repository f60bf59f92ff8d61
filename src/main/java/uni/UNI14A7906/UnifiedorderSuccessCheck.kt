/*
 * Treats a response as successful only when its errCode numerically equals 200: 200 passes, while
 * 0 or 500 fail.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

/**
 * 检测器
 */
object UnifiedorderSuccessCheck: (APIResponse<PurchaseUnifiedOrderResult>) -> Boolean {
    override operator fun invoke(response: APIResponse<PurchaseUnifiedOrderResult>): Boolean {
	return numberEquals(response.errCode, 200)
}
}
