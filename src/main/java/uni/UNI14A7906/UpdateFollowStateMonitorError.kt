/*
 * Error monitor hook that logs the APIResponse and then passes it to the shared errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

val UpdateFollowStateMonitorError: (APIResponse<Boolean>) -> Unit = fun(response: APIResponse<Boolean>){
	console.log("onRequestMonitorError", response)
	errorHandler(response);
}
