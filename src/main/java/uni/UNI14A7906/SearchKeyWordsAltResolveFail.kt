/*
 * A fail callback that resolves rather than rejects, with an XAllResponse holding only the error,
 * so the caller reads failures from its error field.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import kotlin.Function1
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

internal class SearchKeyWordsAltResolveFail(private val resolve: (XAllResponse<APIResponse<UTSArray<String>>>) -> Unit) : Function1<RequestFail, Unit> {
    override fun invoke(error: RequestFail) {
        return resolve(XAllResponse(null, error));
    }
}
