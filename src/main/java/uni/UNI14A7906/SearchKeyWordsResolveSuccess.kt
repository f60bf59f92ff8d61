/*
 * Given a resolve callback, this returns a success handler that resolves with an XAllResponse
 * carrying the hot-word response and a null error.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

internal val SearchKeyWordsResolveSuccess = fun(resolve: (XAllResponse<APIResponse<UTSArray<String>>>) -> Unit): (RequestSuccess<APIResponse<UTSArray<String>>>) -> Unit {
    return fun(response: RequestSuccess<APIResponse<UTSArray<String>>>) {
        resolve(XAllResponse(response, null));
    };
};
