package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

//失败接口在此记录日志
val LogMonitorError = { response: APIResponse<UTSArray<PosterCommentItemType>> ->
	console.log("onRequestMonitorError", response)
	errorHandler(response)
}
