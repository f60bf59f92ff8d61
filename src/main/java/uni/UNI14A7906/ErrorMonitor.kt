/*
 * Logs the response under a fixed tag, then hands it to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

// 请求任务错误监控
internal val ErrorMonitor = fun(response: APIResponse<UTSArray<String>>) {
    console.log("onRequestMonitorError", response);
    errorHandler(response);
};
