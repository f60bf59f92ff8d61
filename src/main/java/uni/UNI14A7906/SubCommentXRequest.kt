/*
 * Builds the base options and the hook set for the sub-comment list request: baseUrl, an empty
 * header and a 30000 timeout. It then wraps SubCommentRequestBlock.run in a UTSPromise, so the
 * suspend pipeline is exposed to callers as a promise of the comment array.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions

class SubCommentXRequest(
    private val instanceConfig: XOptions
) {
    fun run(): UTSPromise<UTSArray<PosterCommentItemType>> {
        val type = PosterCommentArrayToken().type
        // Copies the top-level baseUrl into a local of the same name.
        val baseUrl = baseUrl
        val header = UTSJSONObject()
        val timeout: Number = 30000
        val baseOptions = XBaseRequestOptions(baseUrl, header, timeout)
        val xRequestOptions = XRequestOptions<APIResponse<UTSArray<PosterCommentItemType>>, UTSArray<PosterCommentItemType>>(
            XRequestOnRequest,
            SubCommentResponseConverter,
            SubCommentErrorToast,
            SubCommentSuccessCheck,
            SubCommentMonitorErrorHandler,
            ToGenericType(type)
        )
        
        return wrapUTSPromise(object : suspend () -> UTSArray<PosterCommentItemType> {
            override suspend fun invoke(): UTSArray<PosterCommentItemType> {
                // Each invocation creates a fresh block, so the whole pipeline runs once per call.
                return SubCommentRequestBlock(instanceConfig, baseOptions, xRequestOptions).run()
            }
        })
    }
}
