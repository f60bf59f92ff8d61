/*
 * Runs one request as a callable that returns a promise of WechatPayType. It merges base and
 * instance options, passes them through the onRequest hook and sends them with
 * WechatOrderRequestA. Then onRequestEnd either fails the call, accepts the reply, or asks for one
 * resend through WechatOrderRequestB. The accepted reply must carry data and pass the monitor hook
 * before onSuccess converts it. Each failure hides the loading indicator if it was shown, reports
 * through an error hook and throws a UTSError with the message.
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
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

class OrderByWechatRequest(private val instanceConfig: XOptions) : () -> UTSPromise<WechatPayType> {
    override fun invoke(): UTSPromise<WechatPayType> {
        // Base options are built again on every invoke, and assignConfig lays instanceConfig over
        // them.
        val requestBaseConfig: XBaseRequestOptions = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000);
        // These are the hooks the steps below call in order; onSuccess converts the data with the
        // WechatPayType type token.
        val requestCustomConfig = XRequestOptions<APIResponse<WechatPayType>, WechatPayType>(onRequest = XRequestOnRequest, onRequestEnd = OrderByWechatRequestEnd, onRequestError = WechatOrderToast(), onRequestMonitor = WechatOrderSuccessCheck(), onRequestMonitorError = WechatOrderErrorLogger(), onSuccess = ToGenericType(WechatPayTypeToken().getType()));
        return wrapUTSPromise p@{
            val type = WechatPayTypeToken().getType();
            val loading: Boolean? = this.instanceConfig.loading;
            val loadingTitle: String = this.instanceConfig.loadingTitle ?: "";
            // Title defaults to empty and mask to true; the indicator is shown only when loading
            // is exactly true, so null means no indicator.
            val loadingMask: Boolean = this.instanceConfig.loadingMask ?: true;
            if (loading == true) {
                showLoading(ShowLoadingOptions(title = loadingTitle, mask = loadingMask));
            }
            val xreq = assignConfig(requestBaseConfig, this.instanceConfig);
            // These hooked options are kept for a possible resend, where they pass through
            // onRequest a second time.
            val response = requestCustomConfig.onRequest(xreq) as XOptions;
            // 请求函数 
            val res: uts.sdk.modules.xsdRequest.XAllResponse<APIResponse<WechatPayType>> = await(UTSPromise(WechatOrderRequestA(response)));
            // A transport error never reaches onRequestEnd, and the error hook is given no
            // response.
            if (res.error != null) {
                if (loading == true) {
                    hideLoading();
                }
                requestCustomConfig.onRequestError(res.error as IUniError, null);
                throw UTSError((res.error as IUniError).errMsg);
            }
            val response1 = res.response!!;
            // 请求结束 回调 有可能 没有回调 
            val endEd = await(requestCustomConfig.onRequestEnd(response1)) as Boolean?;
            if (false == endEd) {
                if (loading == true) {
                    hideLoading();
                }
                val err = UniError(errSubject = "xsd-request", errCode = response1.statusCode, errMsg = "request_fail: onRequestEnd is not true");
                requestCustomConfig.onRequestError(err, response1);
                throw UTSError(err.errMsg);
            }
            // 如果 onRequestEnd 返回 认证OK ，但是无任何变化，则需要重试一次 刷新后的数据
            var finalResponse = response1;
            if (endEd == null) {
                // Only one resend is made, and its reply is not checked by onRequestEnd again.
                val response2 = requestCustomConfig.onRequest(response) as XOptions;
                val reRes: uts.sdk.modules.xsdRequest.XAllResponse<APIResponse<WechatPayType>> = await(UTSPromise(WechatOrderRequestB(response2)));
                if (reRes.error != null) {
                    if (loading == true) {
                        hideLoading();
                    }
                    requestCustomConfig.onRequestError(reRes.error as IUniError, null);
                    throw UTSError((reRes.error as IUniError).errMsg);
                }
                finalResponse = reRes.response!!;
            }
            // Null data fails the call even when onRequestEnd accepted the status.
            if (finalResponse.data == null) {
                if (loading == true) {
                    hideLoading();
                }
                val err = UniError(errSubject = "xsd-request", errCode = finalResponse.statusCode, errMsg = "request_fail: response.data is null");
                requestCustomConfig.onRequestError(err, finalResponse);
                throw UTSError(err.errMsg);
            }
            val data = finalResponse.data!!;
            val monitorResult = requestCustomConfig.onRequestMonitor(data);
            // 监控结果 回调
            if (!monitorResult) {
                if (loading == true) {
                    hideLoading();
                }
                // err only supplies the thrown message; onRequestMonitorError receives the data,
                // and onRequestError is not called on this path.
                val err = UniError(errSubject = "xsd-request", errCode = finalResponse.statusCode, errMsg = "request_fail: onRequestMonitor is not true");
                requestCustomConfig.onRequestMonitorError(data);
                throw UTSError(err.errMsg);
            }
            // 成功 
            if (loading == true) {
                hideLoading();
            }
            // The onSuccess output is cast to WechatPayType with the same type token.
            return@p UTSObject.toGenericType<WechatPayType>(requestCustomConfig.onSuccess(data), type);
        };
    }
}
