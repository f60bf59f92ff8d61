/*
 * Builds the base options and the hook set for the recommend-list request and returns the request
 * body's result as a promise of the list.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions

fun myRecommendListXRequest(
    instanceConfig: XOptions,
): UTSPromise<UTSArray<MyRecommendListItemType>> {
    var tType = object: TypeToken<UTSArray<MyRecommendListItemType>>(){}.type

    // The base options use the shared baseUrl, an empty JSON object and the value 30000.
    var baseOptions = XBaseRequestOptions(
        baseUrl,
        UTSJSONObject(), 30000
    )

    // onSuccess converts the data with the same list TypeToken, which matches the T that the
    // request body casts to.
    var xRequestOptions = XRequestOptions<APIResponse<UTSArray<MyRecommendListItemType>>, UTSArray<MyRecommendListItemType>>(
        onRequest = XRequestOnRequest,
        onRequestEnd = RecommendListRequestEnd,
        onRequestError = MyRecommendListResultToast(),
        onRequestMonitor = MyRecommendListSuccessCheck(),
        onRequestMonitorError = MyRecommendListErrorLogger(),
        onSuccess = ToGenericType(tType),
    )

    // The suspend body runs inside the promise, and its return value resolves it.
    return wrapUTSPromise(suspend {
        myRecommendListRequestBody(instanceConfig, baseOptions, xRequestOptions)
    })
}
