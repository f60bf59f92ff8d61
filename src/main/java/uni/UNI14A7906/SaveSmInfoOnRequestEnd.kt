/*
 * Logs the finished request and returns a promise whose Boolean result SaveSmInfoResponseHandler
 * decides from the status code.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

val SaveSmInfoOnRequestEnd = fun (response: RequestSuccess<APIResponse<Boolean>>): UTSPromise<Boolean?> {
    console.log("onRequestEnd", response);
    return UTSPromise(SaveSmInfoResponseHandler(response));
}
