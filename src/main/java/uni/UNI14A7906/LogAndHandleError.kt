package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

// 输出错误日志并交给 errorHandler 处理
val LogAndHandleError = { response: APIResponse<UTSArray<BlackListItemType>> ->
	console.log("onRequestMonitorError", response)
	errorHandler(response)
}
