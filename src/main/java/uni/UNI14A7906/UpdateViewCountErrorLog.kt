/*
 * Logs a failed response under the monitor tag, then passes it to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

val updateViewCountErrorLog: Function1<APIResponse<Boolean>, Unit>
 = fun(res){
  console.log("onRequestMonitorError", res);
  errorHandler(res);
};
