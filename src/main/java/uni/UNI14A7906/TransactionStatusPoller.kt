package uni.UNI14A7906

import io.dcloud.uts.await

/**
 * 交易状态轮询器
 *
 * 1. 先调用 queryPayStatus 查询支付状态
 *    - 如果返回非 null，直接返回
 *    - 如果返回 null，进入微信轮询
 * 2. 进入微信轮询（loopQueryWechatPayStatus）
 *    - sleep(200ms) 后
 *    - 调用 loopQueryWechatPayStatus(orderNo) 轮询微信支付状态
 */
internal class TransactionStatusPoller constructor(val orderNo : String){

	/**
	 * Returns the first status result if it is non-null; otherwise it waits 200 ms and then relies
	 * on the WeChat polling result.
	 */
	suspend fun poll(): TransactionResultType? {
		var paymentResult = await(queryPayStatus(orderNo))
		if (paymentResult != null) {
			return paymentResult
		}
		await(sleep(200))
		// Throws if loopQueryWechatPayStatus has not been set.
		var wechatPolling = loopQueryWechatPayStatus!!
		return await(wechatPolling(orderNo))
	}

}
