/*
 * Runs one request for the followed-poster list through a chain of hook functions and returns the
 * parsed list as a promise. invoke merges the caller's config over base options, lets onRequest
 * adjust the result, sends it through PosterListByFollowRequestAlt, then checks it with
 * onRequestEnd and onRequestMonitor before onSuccess converts the data. The optional loading
 * indicator is hidden on each handled failure branch and before success. Each handled failure
 * reports through onRequestError or onRequestMonitorError and then throws UTSError, which rejects
 * the promise.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uts.UTSArray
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

/**
 * 关注动态列表
 */

open class PosterListByFollowRequest {
    /**
     * Caller options, read for the loading settings and merged over the base options on every
     * invoke.
     */
    private var config: XOptions;
    public constructor(config: XOptions) {
        this.config = config;
    }

    public fun invoke(): UTSPromise<UTSArray<RecommendListItemType>> {
        // Type handed to the onSuccess handler; the separate resultType below converts what that
        // handler returns.
        val next = PosterListByFollowTypeToken().getType();

        // Defaults built from baseUrl, an empty JSON object and 30000; assignConfig below lays the
        // caller's config over them.
        val options = XBaseRequestOptions(
            baseUrl,
            UTSJSONObject(),
            30000
        )

        // Fixed hook set; invoke calls them in this order: onRequest, onRequestEnd,
        // onRequestMonitor, then onSuccess.
        val handlers = XRequestOptions<APIResponse<UTSArray<RecommendListItemType>>, UTSArray<RecommendListItemType>>(
            onRequest = XRequestOnRequest,
            onRequestEnd = PosterListByFollowOnRequestEnd,
            onRequestError = PosterListByFollowToast,
            onRequestMonitor = PosterListByFollowIsOk,
            onRequestMonitorError = PosterListByFollowErrorLog,
            onSuccess = PosterListByFollowGenericData(next),
        );

        return wrapUTSPromise(suspend w@{
            val resultType = PosterListByFollowType().getType();
            val showLoading = config.loading;

            // Title used only when the loader is shown; a missing value falls back to the literal
            // below.
            val showLoadingTitle = if (config.loadingTitle != null) {
                config.loadingTitle as String;
            } else {
                ("")
            }


            // Mask defaults to true when config leaves it unset.
            val showLoadingMask = if (config.loadingMask != null) {
                config.loadingMask as Boolean
            } else {
                true
            }

            // Compared with true so that an unset flag means no loader.
            if (showLoading == true) {
                io.dcloud.uniapp.extapi.showLoading.invoke(
                    ShowLoadingOptions(
                        title = showLoadingTitle, mask = showLoadingMask
                    )
                );
            }

            val cfg = assignConfig(options, config);

            val onRequest = handlers.onRequest;

            val onRequestEnd = handlers.onRequestEnd;

            val onRequestError = handlers.onRequestError;

            val onRequestMonitor = handlers.onRequestMonitor;

            val onRequestMonitorError = handlers.onRequestMonitorError;

            val onSuccess = handlers.onSuccess;

            val handledCfg: XOptions = onRequest.invoke(cfg);

            val response = await(UTSPromise<XAllResponse<APIResponse<UTSArray<RecommendListItemType>>>>(PosterListByFollowRequestAlt(handledCfg)));

            val error = response.error;
            if (error != null) {
                if (showLoading == true) {
                    hideLoading.invoke();
                }

                onRequestError.invoke(error, null);
                throw UTSError(error.errMsg);
            }

            // When error is null the response is assumed present.
            var res = response.response!!;

            //请求后处理
            val isRequestEnd: Boolean? = await(onRequestEnd.invoke(res));

            if (isRequestEnd == false) {
                val error = UniError(
                    errSubject = "xsd-request",
                    errCode = res.statusCode,
                    errMsg = "request_fail: onRequestEnd is not true"
                );

                if (showLoading == true) {
                    hideLoading.invoke();
                }

                onRequestError.invoke(error, res);
                throw UTSError(error.errMsg)
            }

            // The resend runs onRequest again on the already handled config, and its response
            // skips onRequestEnd.
            if (isRequestEnd == null) {
                //再次处理请求
                val cfg = onRequest.invoke(handledCfg) as XOptions;
                val response = await(UTSPromise<XAllResponse<APIResponse<UTSArray<RecommendListItemType>>>>(PosterListByFollowRequestAlt(cfg)));
                val error = response.error;
                if (error != null) {
                    if (showLoading == true) {
                        hideLoading.invoke();
                    }

                    onRequestError.invoke(error, null);
                    throw UTSError(error.errMsg);
                }

                res = response.response!!;
            }

            if (res.data == null) {
                val error = UniError(
                    errSubject = "xsd-request",
                    errCode = res.statusCode,
                    errMsg = "request_fail: response.data is null"
                );

                if (showLoading == true) {
                    hideLoading.invoke();
                }

                onRequestError.invoke(error, res);
                throw UTSError(error.errMsg);
            }

            // Data is non-null here because the null case threw above.
            val isRequestMonitor = onRequestMonitor.invoke(res.data!!);

            if (isRequestMonitor == false) {
                if (showLoading == true) {
                    hideLoading.invoke();
                }

                val error = UniError(
                    errSubject = "xsd-request",
                    errCode = res.statusCode,
                    errMsg = "request_fail: onRequestMonitor is not true"
                );

                // This hook receives the response data, not the UniError built above.
                onRequestMonitorError.invoke(res.data!!);
                throw UTSError(error.errMsg);
            }

            // Loader is hidden before onSuccess, so it is already off if conversion throws.
            if (showLoading == true) {
                hideLoading.invoke();
            }

            val success = onSuccess.invoke(res.data!!);

            val result = UTSObject.toGenericType<UTSArray<RecommendListItemType>>(success, resultType);

            return@w result;
        });
    }
}
