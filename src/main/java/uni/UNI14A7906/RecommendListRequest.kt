/*
 * Runs one recommend-list fetch as a promise. Caller options are merged over base defaults, passed
 * through the onRequest hook and sent by a first request. Then onRequestEnd judges the result:
 * false fails the call, and null sends the config through onRequest again for a second request.
 * The surviving response must carry data and pass the monitor hook before onSuccess converts it to
 * a poster array. Each failure path hides the loading indicator if it was shown, calls an error
 * hook and throws a UTSError with the message.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

fun recommendListRequest(config:XOptions):UTSPromise<UTSArray<PosterListItemType>> {
    // defaultType is also the target type of the final toGenericType call, where the !! throws if
    // it is null.
    val defaultType = RecommendListType().type
    val resultConfig = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000);
    val customConfig = XRequestOptions<APIResponse<UTSArray<PosterListItemType>>, UTSArray<PosterListItemType>>(
        XRequestOnRequest,
        XRequestOnRequestEnd,
        RecommendListXRequestToast,
        RecommendListXRequestIsOk,
        RecommendListXRequestOnError,
        RecommendListXRequestConvert(defaultType) as (APIResponse<UTSArray<PosterListItemType>>) -> Any?
    );
    return wrapUTSPromise {
        val loading = config.loading;
        val loadingTitle:String = config.loadingTitle ?: "";
        // The indicator is shown only when loading is exactly true; a missing title becomes an
        // empty string and a missing mask defaults to true.
        val loadingMask = config.loadingMask ?: true;
        if (loading == true) {
            showLoading(ShowLoadingOptions(title = loadingTitle, mask = loadingMask));
        };
        var finalConfig = assignConfig(resultConfig, config);
        var requestConfig = customConfig.onRequest.invoke(finalConfig) as XOptions;
        var response: XAllResponse<APIResponse<UTSArray<PosterListItemType>>> = await(UTSPromise(RecommendListXRequestStart(requestConfig)))
        if (response.error != null) {
            if (loading == true) {
                hideLoading();
            };
            customConfig.onRequestError.invoke(response.error!!, null);
            throw UTSError(response.error!!.errMsg);
        };
        // With no error, response.response is taken as present. True continues, false fails with
        // the status code, and null asks for the retry below.
        val isEnd:Boolean? = await(customConfig.onRequestEnd.invoke(response.response!!));
        if (isEnd == false) {
            if (loading == true) {
                hideLoading();
            };
            val error = UniError("xsd-request", response.response!!.statusCode, "request_fail: onRequestEnd is not true");
            customConfig.onRequestError.invoke(error, response.response!!);
            throw UTSError(error.errMsg);
        };
        // The retry runs onRequest on the already processed config and does not consult
        // onRequestEnd again; its response replaces the first one.
        if (isEnd == null) {
            requestConfig = customConfig.onRequest.invoke(requestConfig) as XOptions;
            response = await(UTSPromise(RecommendListXRequestAlt(requestConfig)));
            if (response.error != null) {
                if (loading == true) {
                    hideLoading();
                };
                customConfig.onRequestError.invoke(response.error!!, null);
                throw UTSError(response.error!!.errMsg);
            };
        }
        if (response.response!!.data == null) {
            if (loading == true) {
                hideLoading();
            };
            val error = UniError("xsd-request", response.response!!.statusCode, "request_fail: response.data is null");
            customConfig.onRequestError.invoke(error, response.response!!);
            throw UTSError(error.errMsg);
        };
        // A false result here reports only the data to onRequestMonitorError, not to
        // onRequestError.
        val isMonitor = customConfig.onRequestMonitor.invoke(response.response!!.data!!);
        if (isMonitor == false) {
            if (loading == true) {
                hideLoading();
            };
            val error = UniError("xsd-request", response.response!!.statusCode, "request_fail: onRequestMonitor is not true");
            customConfig.onRequestMonitorError.invoke(response.response!!.data!!);
            throw UTSError(error.errMsg);
        };
        if (loading == true) {
            hideLoading();
        };
        // The untyped result of onSuccess is cast to the poster array using defaultType.
        return@wrapUTSPromise UTSObject.toGenericType<UTSArray<PosterListItemType>>(customConfig.onSuccess.invoke(response.response!!.data!!), defaultType!!);

    } as UTSPromise<UTSArray<PosterListItemType>>;
}
