/*
 * Logs a list response under the tag onRequestMonitorError, then passes it on to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

/**
 * 请求错误监控日志函数
 *
 * 用于在接口返回时输出调试日志并执行统一错误提示处理
 */
val onRequestMonitorError = fun (res: APIResponse<UTSArray<RecommendListItemType>>) {
    console.log("onRequestMonitorError", res)
    errorHandler(res)
}
