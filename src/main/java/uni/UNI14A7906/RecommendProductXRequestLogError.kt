/*
 * Logs a response to the console under the tag onRequestMonitorError, then passes that same
 * response to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

/**
 * 接口请求错误日志捕捉
 */
object RecommendProductXRequestLogError: ((APIResponse<UTSArray<ProductItemType>>) -> Unit) {
  override operator fun invoke(response: APIResponse<UTSArray<ProductItemType>>) {
    console.log("onRequestMonitorError", response);
    errorHandler(response);
  }
}
