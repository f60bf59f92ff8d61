/*
 * Fetches a poster list as an awaitable call. It can show a loading indicator, merges the caller's
 * XOptions over base options and sends the request through PosterListSmRequest. The onRequestEnd
 * hook then decides the outcome: false fails, null resends the request once through
 * PosterListSmAltRequest, and other values go on. Non-null data must then pass onRequestMonitor
 * before onSuccess converts it to the result type. Each failure path hides the indicator if it was
 * shown and throws UTSError carrying the error message.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

/**
 * Each invocation builds fresh options and starts a new request, reading the loading flags from
 * instanceConfig every time.
 */
class PosterListByChannelSmRequest(private val instanceConfig: XOptions) : () -> UTSPromise<UTSArray<PosterListItemType>> {
    override operator fun invoke(): UTSPromise<UTSArray<PosterListItemType>> {
        // The same type drives the response conversion hook and the final toGenericType call,
        // where it is asserted non-null.
        val type = PosterListSmTypeToken().getType()
        // These defaults sit under instanceConfig: assignConfig lays the caller's settings on top
        // of them.
        val baseOptions = XBaseRequestOptions(
            baseUrl,
            UTSJSONObject(),
            30000
        )
        val requestOptions = XRequestOptions<APIResponse<UTSArray<PosterListItemType>>, UTSArray<PosterListItemType>>(
            XRequestOnRequest,
            XRequestOnRequestEnd,
            PosterListSmErrorToast,
            PosterListSmSuccessCheck,
            PosterListSmLogError,
            ToGenericType(type)
        )
        return wrapUTSPromise(suspend {
            val loading = instanceConfig.loading;
            val loadingTitle = instanceConfig.loadingTitle;
            val loadingMask = instanceConfig.loadingMask;
            // The indicator appears only when loading is exactly true. A missing title becomes an
            // empty string, and the mask is on unless loadingMask is explicitly false.
            if(loading == true){
                io.dcloud.uniapp.extapi.showLoading(uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions(
                    loadingTitle ?: "",
                    loadingMask == null || loadingMask==true
                ));
            };
            val options = assignConfig(baseOptions, instanceConfig);
            // The prepared options are kept in result because a resend passes them through
            // onRequest a second time.
            var result: XOptions = requestOptions.onRequest(options);
            val request1 = await(UTSPromise<XAllResponse<APIResponse<UTSArray<PosterListItemType>>>>(PosterListSmRequest(result)));
            // A transport error carries no response, so the error hook gets null as the second
            // argument.
            if (request1.error !== null) {
                if(loading == true){
                    io.dcloud.uniapp.extapi.hideLoading();
                }
                requestOptions.onRequestError(request1.error!!, null);
                throw UTSError(request1.error!!.errMsg);
            }
            var response = request1.response!!;
            // onRequestEnd resolves to true, false or null. Only false and null change the flow
            // here.
            val monitor = await(requestOptions.onRequestEnd(response));
            if (monitor == false) {
                if(loading == true){
                    io.dcloud.uniapp.extapi.hideLoading();
                }
                val error = UniError("xsd-request", response.statusCode, "request_fail: onRequestEnd is not true")
                requestOptions.onRequestError(error, response);
                throw UTSError(error.errMsg);
            } else if (monitor === null) {
                // a null result from onRequestEnd asks for the request to be sent again
                val requestRe = await(UTSPromise<XAllResponse<APIResponse<UTSArray<PosterListItemType>>>>(PosterListSmAltRequest(requestOptions.onRequest(result))));
                // There is one resend at most. Its response does not go back through onRequestEnd
                // and is used directly below.
                if (requestRe.error !== null) {
                    if(loading == true){
                        io.dcloud.uniapp.extapi.hideLoading();
                    }
                    requestOptions.onRequestError(requestRe.error!!, null);
                    throw UTSError(requestRe.error!!.errMsg)
                }
                response = requestRe.response!!;
            };
            // A response with null data fails even when onRequestEnd accepted it, and the error
            // carries that response's status code.
            if (response.data == null) {
                if(loading == true){
                    io.dcloud.uniapp.extapi.hideLoading();
                }
                val error = UniError("xsd-request", response.statusCode, "request_fail: response.data is null")
                requestOptions.onRequestError(error, response);
                throw UTSError(error.errMsg);
            }
            val data = response.data!!;
            // A monitor rejection reports through onRequestMonitorError with the data alone. The
            // UniError built here only supplies the thrown message.
            if (!requestOptions.onRequestMonitor(data)) {
                if(loading == true){
                    io.dcloud.uniapp.extapi.hideLoading();
                }
                val error = UniError("xsd-request", response.statusCode, "request_fail: onRequestMonitor is not true")
                requestOptions.onRequestMonitorError(data);
                throw UTSError(error.errMsg);
            };
            // On success the indicator is hidden before onSuccess runs.
            if(loading == true){
                io.dcloud.uniapp.extapi.hideLoading();
            }
            val result1 = requestOptions.onSuccess(data);
            UTSObject.toGenericType<UTSArray<PosterListItemType>>(result1, type!!)
        })
    }
}
