package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions

/**
 * Places a coin or VIP purchase order through the unified-order family's own handlers: the token
 * refresh on 401 (UnifiedorderRequestEnd), a status toast on failure, errCode 200 as success, the
 * shared error handler for a refused order, and the data converted to PurchaseUnifiedOrderResult.
 */
fun UnifiedOrderRequestWrapper(instanceConfig: XOptions): UTSPromise<PurchaseUnifiedOrderResult> {
    // Requests default to baseUrl with an empty header and a 30000 ms timeout.
    val options = XBaseRequestOptions(
        baseUrl,
        UTSJSONObject(),
        30000
    )
    val requestOptions = XRequestOptions<APIResponse<PurchaseUnifiedOrderResult>, PurchaseUnifiedOrderResult>(
        XRequestOnRequest,
        UnifiedorderRequestEnd,
        UnifiedorderFailureToast,
        UnifiedorderSuccessCheck,
        UnifiedorderErrorLogger,
        UnifiedorderDataMapper(MakeUnifiedorderTypeToken().type)
    )
    return wrapUTSPromise(suspend {
        UnifiedOrderRequestLambda(instanceConfig, options, requestOptions)
    })
}
