/*
 * Logs a failed product-list response under the tag onRequestMonitorError, then passes it on to
 * errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

object ProductListErrorLogger: Function1<APIResponse<UTSArray<ProductItemType>>, Unit> {
  override fun invoke(
    response: APIResponse<UTSArray<ProductItemType>>
  ) {
    console.log("onRequestMonitorError", response)
    errorHandler(response)
  }
}
