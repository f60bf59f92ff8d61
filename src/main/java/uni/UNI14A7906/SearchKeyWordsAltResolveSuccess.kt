/*
 * A success callback that passes the hot-word response on through resolve. It is wrapped in an
 * XAllResponse whose error is null, so the caller's error check lets it through.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import kotlin.Function1
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

internal class SearchKeyWordsAltResolveSuccess(private val resolve: (XAllResponse<APIResponse<UTSArray<String>>>) -> Unit) : Function1<RequestSuccess<APIResponse<UTSArray<String>>>, Unit> {
    override fun invoke(response: RequestSuccess<APIResponse<UTSArray<String>>>) {
        return resolve(XAllResponse(response, null));
    }
}
