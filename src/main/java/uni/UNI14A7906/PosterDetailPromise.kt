/*
 * Builds the request options for the poster-detail call and runs it as a promise. It pairs a base
 * URL with an empty JSON object and 30000 as base options, and supplies the hook set used by
 * posterDetailRequest. The suspend call runs inside wrapUTSPromise.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions

fun posterDetailPromise(instanceConfig: XOptions): UTSPromise<PosterDetailInfoType> {
    val responseDataTypeToken = PosterDetailTypeToken();
    val baseOptions = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000);
    // The converter takes the token's runtime Type, because the generic PosterDetailInfoType would
    // otherwise be lost to erasure.
    val requestOptions = XRequestOptions<APIResponse<PosterDetailInfoType>, PosterDetailInfoType>(XRequestOnRequest, PosterDetailOnRequestEnd, PosterDetailOnRequestError, PosterDetailSuccessCheck, PosterDetailErrorLogger, PosterDetailDataConverter(responseDataTypeToken.getType()));
    return wrapUTSPromise {
        posterDetailRequest(instanceConfig, baseOptions, requestOptions)
    }
};
