/*
 * Sends a login-token refresh request through a chain of hooks and resolves with the login result.
 * Base options are merged with the caller's options, the onRequest hook adjusts them, and
 * RefreshTokenExecutor sends the request. onRequestEnd then decides: false rejects the call, null
 * re-sends it once, and true lets it continue. The response data must be non-null and pass the
 * monitor hook before onSuccess converts it. Each failure hides any loading indicator that was
 * shown, reports through an error hook and throws.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

internal fun refreshTokenXRequest(instanceConfig: XOptions): UTSPromise<LoginResultType> {

    // The runtime type of LoginResultType, passed to ToGenericType because generic type arguments
    // are erased at runtime.
    val promiseType = LoginResultTypeToken().type

// baseOptions
    val baseUrl = baseUrl;
    val params: UTSJSONObject = UTSJSONObject()
    val baseOptions = XBaseRequestOptions(baseUrl, params, 30000);
    val xRequestOptions = XRequestOptions<APIResponse<LoginResultType>, LoginResultType>(
        onRequest = XRequestOnRequest,
        onRequestEnd = XRequestOnRequestEnd,
        onRequestError = XRequestErrorToast,
        onRequestMonitor = XRequestSuccessCheck,
        onRequestMonitorError = XRequestMonitorErrorHandler,
        onSuccess = ToGenericType(promiseType)
    );

    return wrapUTSPromise {
        var requestConfig: XOptions;
        var res: RequestSuccess<APIResponse<LoginResultType>>;
        var err: IUniError?;
        // Shadows the outer promiseType and is used for the final conversion at the end of the
        // block.
        val promiseType = LoginResultTypeToken().type
        val onRequest = xRequestOptions.onRequest;
        val onRequestEnd = xRequestOptions.onRequestEnd;
        val onRequestError = xRequestOptions.onRequestError;
        val onRequestMonitor = xRequestOptions.onRequestMonitor;
        val onRequestMonitorError = xRequestOptions.onRequestMonitorError;
        val onSuccess = xRequestOptions.onSuccess;

        // 开启请求显示loading
        val isLoading = instanceConfig.loading ?: false;
        // Loading is off unless asked for, with an empty title and a mask by default; every exit
        // below calls hideLoading only when isLoading is true.
        val loadingTitle = instanceConfig.loadingTitle ?: "";
        val loadingMask = instanceConfig.loadingMask ?: true;
        if (isLoading == true) {
            showLoading(ShowLoadingOptions(title = loadingTitle, mask = loadingMask))
        }
        // 合并配置
        requestConfig = assignConfig(baseOptions, instanceConfig);
        // 请求拦截器
        requestConfig = onRequest(requestConfig) as XOptions;
        // The awaited result carries either an error or a response; an error skips onRequestEnd
        // entirely and passes no response to onRequestError.
        val result = await(UTSPromise<XAllResponse<APIResponse<LoginResultType>>>(RefreshTokenExecutor(requestConfig)));
        if (result.error != null) {
            if (isLoading == true) {
                hideLoading()
            }
            err = result.error!!
            onRequestError(err, null);
            // Throwing inside wrapUTSPromise rejects the returned promise with this message.
            throw UTSError(err!!.errMsg)
        }
        res = result.response!!;
        // The cast keeps null distinct from false, so the checks below give three outcomes: false
        // fails, null re-sends, true continues.
        val onRequestEndResult = await(onRequestEnd(res)) as Boolean?;
        if (onRequestEndResult === false) {
            if (isLoading == true) {
                hideLoading()
            }
            err = UniError(
                errSubject = "xsd-request",
                errCode = res.statusCode,
                errMsg = "request_fail: onRequestEnd is not true"
            );
            onRequestError(err, res);
            throw UTSError(err!!.errMsg)
        }
        // 不阻止请求且不是成功的才会进行token刷新重试
        if (onRequestEndResult == null) {
            // The config goes through onRequest again before the re-send. Only one re-send
            // happens, and its response does not go back through onRequestEnd.
            requestConfig = onRequest(requestConfig) as XOptions;
            val result = await(UTSPromise<XAllResponse<APIResponse<LoginResultType>>>(RefreshTokenExecutor(requestConfig)));
            if (result.error != null) {
                if (isLoading == true) {
                    hideLoading()
                }
                err = result.error!!
                onRequestError(err, null);
                throw UTSError(err!!.errMsg)
            }
            res = result.response!!;
        }
        // 对返回参数进行判空
        if (res.data == null) {
            if (isLoading == true) {
                hideLoading()
            }
            err = UniError(
                errSubject = "xsd-request",
                errCode = res.statusCode,
                errMsg = "request_fail: response.data is null"
            )
            onRequestError(err, res);
            throw UTSError(err!!.errMsg)
        }
        val data = res.data!!;
        // The monitor hook checks the response data itself, separately from the HTTP-level check
        // done by onRequestEnd.
        val onRequestMonitorResult = onRequestMonitor(data) as Boolean?;
        if (!onRequestMonitorResult!!) {
            if (isLoading == true) {
                hideLoading()
            }
            err = UniError(
                errSubject = "xsd-request",
                errCode = res.statusCode,
                errMsg = "request_fail: onRequestMonitor is not true"
            );
            // A monitor failure goes to onRequestMonitorError with the data, not to
            // onRequestError, so no error toast from that hook is shown here.
            onRequestMonitorError(data);
            throw UTSError(err!!.errMsg)
        }
        if (isLoading == true) {
            hideLoading()
        };
        // Loading is hidden before onSuccess runs, so the indicator is gone even if the conversion
        // below fails.
        val onSuccessData = onSuccess(data);
        // Converts the onSuccess output to LoginResultType using the runtime type; this becomes
        // the promise's resolved value.
        UTSObject.toGenericType<LoginResultType>(onSuccessData, promiseType)
    }
}
