/*
 * Logs an order-detail response under the tag onRequestMonitorError, then hands that same response
 * to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

/**
 * 网络请求错误日志记录函数
 */
object OrderDetailErrorLogger : Function1<APIResponse<OrderDetailInfoType>, Unit> {
  override operator fun invoke(response: APIResponse<OrderDetailInfoType>) {
    console.log("onRequestMonitorError", response)
    errorHandler(response)
  }
}
