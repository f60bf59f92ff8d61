/*
 * Logs a monitored request error response to the console, then hands the same response to
 * errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

/**
 * 监听错误处理
 */
class MessageListErrorLog: (APIResponse<UTSArray<SystemNoticeItemType>>) -> Unit{
  override fun invoke(response: APIResponse<UTSArray<SystemNoticeItemType>>) {
    console.log("onRequestMonitorError", response);

    errorHandler(response);
  }
}
