/*
 * Polls an order's payment status: one query, then, if it finds nothing, a 200 ms pause and
 * another round.
 */
package uni.UNI14A7906

import io.dcloud.uts.await
import io.dcloud.uts.console

class WechatPayStatusLoop (
  private val orderNo: String
) {
  suspend fun run(): TransactionResultType? {
    val payStatus = await(queryPayStatus(this.orderNo))
    console.log("loopQueryWechatPayStatus", payStatus)
    if (payStatus != null) {
      return payStatus
    }

    // The 200 ms pause spaces out repeated queries.
    await(sleep(200))

    /** 未查到结果时继续轮询 */
    return await(loopQueryWechatPayStatus?.invoke(this.orderNo)!!)
  }
}
