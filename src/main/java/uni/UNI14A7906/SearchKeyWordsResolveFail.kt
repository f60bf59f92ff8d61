/*
 * Given a resolve callback, this returns a fail handler that resolves with an XAllResponse
 * carrying only the error.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

internal val SearchKeyWordsResolveFail = fun(resolve: (XAllResponse<APIResponse<UTSArray<String>>>) -> Unit): (RequestFail) -> Unit {
    return fun(error: RequestFail) {
        resolve(XAllResponse(null, error));
    };
};
