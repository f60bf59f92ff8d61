/*
 * Logs a failed theme-list response, then passes it to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

internal val ThemeListErrorLogger = fun (response: APIResponse<UTSArray<ThemeItemType>>) {
	console.log("onRequestMonitorError", response);
	errorHandler(response);
}
