/*
 * Builds the complete callback, which removes the task stored under xId and so undoes the
 * launcher's setTask.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

fun LoginAuthByTelRequestAOption(config: XOptions): ((Any) -> Unit) {
	return fun(_option: Any) {
		if (config.xId != null) {
			delTask(config.xId);
		}
	}
}
