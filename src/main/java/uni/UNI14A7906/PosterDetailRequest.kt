/*
 * Runs one poster-detail request through a fixed chain of hooks. The chain is onRequest, the
 * launcher, onRequestEnd, a null-data check, onRequestMonitor, onSuccess and then a typed
 * conversion. Each failing stage hides the loading indicator, reports the failure and throws
 * UTSError with the error message. The only retry is the one onRequestEnd asks for by resolving
 * null.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

suspend fun posterDetailRequest(instanceConfig: XOptions, baseOptions: XBaseRequestOptions, requestOptions: XRequestOptions<APIResponse<PosterDetailInfoType>, PosterDetailInfoType>): PosterDetailInfoType {
    val responseDataTypeToken = PosterDetailInfoToken1();
    val loading = instanceConfig.loading;
    // The loading indicator appears only when loading is exactly true; null counts as off. An
    // absent title becomes "", and an absent mask defaults to true.
    val loadingTitle = instanceConfig.loadingTitle ?: "";
    val loadingMask = instanceConfig.loadingMask ?: true;
    if (loading == true) {
        showLoading(ShowLoadingOptions(title = loadingTitle, mask = loadingMask));
    }
    val baseConfig = assignConfig(baseOptions, instanceConfig);
    val onRequest = requestOptions.onRequest;
    val onRequestEnd = requestOptions.onRequestEnd;
    val onRequestError = requestOptions.onRequestError;
    val onRequestMonitor = requestOptions.onRequestMonitor;
    val onRequestMonitorError = requestOptions.onRequestMonitorError;
    val onSuccess = requestOptions.onSuccess;
    // newBaseConfig is kept because the retry branch feeds it back through onRequest.
    val newBaseConfig = onRequest(baseConfig);
    var promiseResponse = await(UTSPromise(PosterDetailRequestLauncher(newBaseConfig)));
    if (promiseResponse.error != null) {
        if (loading == true) {
            hideLoading();
        }
        // The launcher's own error goes to onRequestError with no response, since none exists.
        onRequestError(promiseResponse.error!!, null)
        throw UTSError(promiseResponse.error!!.errMsg)
    }
    var response = promiseResponse.response!!;
    val onRequestEndReturn = onRequestEnd(response);
    // true goes straight on, false fails, and null triggers one retry.
    when (await(onRequestEndReturn)) {
        false -> {
            if (loading == true) {
                hideLoading();
            }
            val requestFailError = UniError(errSubject = "xsd-request", errCode = response.statusCode, errMsg = "request_fail: onRequestEnd is not true");
            onRequestError(requestFailError, response)
            throw UTSError((requestFailError as UniError).errMsg)
        }

        null -> {
            // The retry calls onRequest again on the already processed config and uses the
            // alternate launcher. Its response skips onRequestEnd and goes straight to the data
            // checks.
            val retryConfig = onRequest(newBaseConfig);
            promiseResponse = await(UTSPromise(PosterDetailAltRequestLauncher(retryConfig)));
            if (promiseResponse.error != null) {
                if (loading == true) {
                    hideLoading();
                }
                onRequestError(promiseResponse.error!!, null)
                throw UTSError(promiseResponse.error!!.errMsg)
            }
            response = promiseResponse.response!!;
        }

        else -> Unit
    }
    // A reply without data is treated as failure even if onRequestEnd accepted it.
    if (response.data == null) {
        if (loading == true) {
            hideLoading();
        }
        val requestFailError = UniError(errSubject = "xsd-request", errCode = response.statusCode, errMsg = "request_fail: response.data is null");
        onRequestError(requestFailError, response)
        throw UTSError((requestFailError as UniError).errMsg)
    }
    val data = response.data!!;
    val onRequestMonitorReturn = onRequestMonitor(data);
    if (!(onRequestMonitorReturn as Boolean)) {
        if (loading == true) {
            hideLoading();
        }
        val requestFailError = UniError(errSubject = "xsd-request", errCode = response.statusCode, errMsg = "request_fail: onRequestMonitor is not true");
        // A monitor failure goes to onRequestMonitorError instead of onRequestError.
        // requestFailError is built here only for its message.
        onRequestMonitorError(data)
        throw UTSError((requestFailError as UniError).errMsg)
    }
    // The indicator is hidden before onSuccess, so a throw inside onSuccess leaves it closed.
    if (loading == true) {
        hideLoading();
    }
    val successData = onSuccess(data);
    // onSuccess output is converted to PosterDetailInfoType through the token's runtime type.
    return UTSObject.toGenericType<PosterDetailInfoType>(successData, responseDataTypeToken.type);
}
