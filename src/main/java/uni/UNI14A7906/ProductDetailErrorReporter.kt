/*
 * Logs a failed response under onRequestMonitorError, then hands it to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

internal val productDetailErrorReporter: (response: APIResponse<ProductDetailType>) -> Unit = { response ->
    console.log("onRequestMonitorError", response)
    errorHandler(response)
}
