/*
 * Builds the base options and the hook set for the order status count request, then starts it. It
 * returns a promise that settles with the typed result of orderStatusCountXRequest7.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions

fun orderStatusCountXRequest1(instanceConfig: XOptions): UTSPromise<OrderStatusCountType> {
    val type = OrderStatusCountTypeToken().getType();
    val url = baseUrl;
    // Base data starts empty. Per-call settings come from instanceConfig, which is merged in
    // later.
    val obj = UTSJSONObject();
    val baseOptions = XBaseRequestOptions(url, obj, 30000);
    // onSuccess converts the payload using the type token fetched above.
    val xRequestOptions = XRequestOptions<APIResponse<OrderStatusCountType>, OrderStatusCountType>(onRequest = XRequestOnRequest, onRequestEnd = OrderStatusCountRequestEnd, onRequestError = OrderStatusCountToast, onRequestMonitor = OrderStatusCountSuccessCheck, onRequestMonitorError = OrderStatusCountErrorLogger, onSuccess = ToGenericType(type));
    return wrapUTSPromise(suspend {
        orderStatusCountXRequest7(instanceConfig, baseOptions, xRequestOptions)
    }
    );
}
