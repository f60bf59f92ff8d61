package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions

/**
 * Builds the request pipeline for product detail; the promise rejects with a UTSError on any
 * failed stage and resolves with the converted result. Timeout is 30000 ms (30 s).
 */
fun productDetailRequest(
    instanceConfig: XOptions
): UTSPromise<ProductDetailType> {
    val TypeToken = ProductDetailPromiseTypeToken().type
    val options = XBaseRequestOptions(
        url = baseUrl,
        data = UTSJSONObject(),
        timeout = 30000
    )
    // Argument order matters: onRequest, onRequestEnd, onRequestError, onRequestMonitor,
    // onRequestMonitorError, onSuccess.
    val xRequestOptions = XRequestOptions(
        XRequestOnRequest,
        ProductDetailRequestEnd,
        ProductDetailRequestError,
        ProductDetailRequestMonitor,
        ProductDetailRequestMonitorError,
        ProductDetailOnSuccess(TypeToken)
    )
    return wrapUTSPromise {
        productDetailRequestBody(
            instanceConfig,
            options,
            xRequestOptions
        )
    }
}
