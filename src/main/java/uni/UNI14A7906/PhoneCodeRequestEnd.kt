/*
 * Runs when a request ends. It logs the response and returns a promise that
 * PhoneCodeResponseChecker settles: a token refresh on 401, otherwise true only for status 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

open class PhoneCodeRequestEnd : ((RequestSuccess<APIResponse<Number>>) -> UTSPromise<Boolean>) {
    override fun invoke(response: RequestSuccess<APIResponse<Number>>): UTSPromise<Boolean> {
        console.log("onRequestEnd", response);
        return UTSPromise(PhoneCodeResponseChecker(response) as ((resolve: (data: Boolean) -> Unit, reject: (data: Any?) -> Unit) -> Unit));
    }
}
