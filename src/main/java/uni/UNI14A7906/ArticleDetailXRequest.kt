/*
 * Sends an article-detail request through the xsdRequest pipeline and returns a promise that
 * resolves to ArticleDetailType. The base options are merged with the caller's XOptions, passed
 * through the onRequest interceptor, and sent with ArticleDetailRequestFirst. onRequestEnd then
 * chooses one of three outcomes: retry once with ArticleDetailRequestSecond, fail, or continue.
 * The body must then be non-null and pass onRequestMonitor before onSuccess converts it to the
 * target type. When loading is true, the loading indicator is shown first and hidden before each
 * explicit throw and before the result is returned.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

/**
 * instanceConfig supplies both the request options and the loading flags, so one object drives the
 * network call and the UI indicator.
 */
fun articleDetailXRequest(instanceConfig: XOptions): UTSPromise<ArticleDetailType> {
    // 创建基础配置
    val baseConfig = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000)
    
    // 创建请求选项
    val options = XRequestOptions<APIResponse<ArticleDetailType>, ArticleDetailType>(
        onRequest = XRequestOnRequest,
        onRequestEnd = XRequestOnRequestEnd,
        onRequestError = ArticleDetailOnRequestFail,
        onRequestMonitor = ArticleDetailSuccessCheck,
        onRequestMonitorError = ArticleDetailMonitorError,
        onSuccess = ToGenericType(ArticleDetailTypeToken().type)
    )
    
    return wrapUTSPromise<ArticleDetailType> {
        // 用于把 onSuccess 的结果转换为目标类型
        val genericType = object : TypeToken<ArticleDetailType>() {}.type
        val loading = instanceConfig.loading
        // An unset title falls back to an empty string, and an unset mask falls back to true, so
        // the overlay blocks taps by default.
        val loadingTitle = instanceConfig.loadingTitle ?: ""
        val loadingMask = instanceConfig.loadingMask ?: true
        
        // loading is nullable, so comparing with true treats null the same as false and shows no
        // indicator.
        if (loading == true) {
            showLoading(ShowLoadingOptions(
                title = loadingTitle,
                mask = loadingMask
            ))
        }
        
        // 合并配置
        var mergedConfig = assignConfig(baseConfig, instanceConfig)
        
        // 执行请求拦截
        mergedConfig = options.onRequest.invoke(mergedConfig) as XOptions
        
        // 发送请求
        var response = await(UTSPromise<XAllResponse<APIResponse<ArticleDetailType>>>(ArticleDetailRequestFirst(mergedConfig)))
        
        // 检查错误
        val error = response.error
        // A transport-level failure hides the indicator and reports to onRequestError with a null
        // response, because none was received. The promise is then rejected with the error's
        // message.
        if (error != null) {
            if (loading == true) {
                hideLoading()
            }
            options.onRequestError.invoke(error, null)
            throw UTSError(error.errMsg)
        }
        
        // This relies on the response being present whenever error is null.
        var requestSuccess = response.response!!
        
        // 请求完成拦截
        var retry = options.onRequestEnd.invoke(requestSuccess)
        // The awaited value is tri-state: null asks for a retry, false is treated as a failure,
        // and any other value continues with the current response.
        var retryResult = await(retry)
        
        // 如果需要重试
        if (retryResult == null) {
            // onRequest runs again on the config it already produced before the second send. Only
            // one retry happens, and its result is not passed back through onRequestEnd.
            mergedConfig = options.onRequest.invoke(mergedConfig) as XOptions
            
            response = await(UTSPromise<XAllResponse<APIResponse<ArticleDetailType>>>(ArticleDetailRequestSecond(mergedConfig)))
            
            val retryError = response.error
            if (retryError != null) {
                if (loading == true) {
                    hideLoading()
                }
                options.onRequestError.invoke(retryError, null)
                throw UTSError(retryError.errMsg)
            }
            
            requestSuccess = response.response!!
        } else if (retryResult == false) {
            if (loading == true) {
                hideLoading()
            }
            val customRequestError = UniError(
                errMsg = "request_fail: onRequestEnd is not true",
                errSubject = "xsd-request",
                errCode = requestSuccess.statusCode
            )
            options.onRequestError.invoke(customRequestError, requestSuccess)
            throw UTSError(customRequestError.errMsg)
        }
        
        // 检查数据
        if (requestSuccess.data == null) {
            if (loading == true) {
                hideLoading()
            }
            val customRequestError = UniError(
                errMsg = "request_fail: response.data is null",
                errSubject = "xsd-request",
                errCode = requestSuccess.statusCode
            )
            options.onRequestError.invoke(customRequestError, requestSuccess)
            throw UTSError(customRequestError.errMsg)
        }
        
        // 业务逻辑拦截
        val onRequestMonitorResult = options.onRequestMonitor.invoke(requestSuccess.data!!)
        // When the business check fails, onRequestMonitorError receives the parsed body instead of
        // onRequestError being called. The thrown message still marks the request as failed.
        if (!onRequestMonitorResult) {
            if (loading == true) {
                hideLoading()
            }
            val customRequestError = UniError(
                errMsg = "request_fail: onRequestMonitor is not true",
                errSubject = "xsd-request",
                errCode = requestSuccess.statusCode
            )
            options.onRequestMonitorError.invoke(requestSuccess.data!!)
            throw UTSError(customRequestError.errMsg)
        }
        
        if (loading == true) {
            hideLoading()
        }
        
        // The output of onSuccess is reshaped into ArticleDetailType using the captured
        // genericType, which is what resolves the promise.
        UTSObject.toGenericType<ArticleDetailType>(options.onSuccess.invoke(requestSuccess.data!!), genericType)
    }
}
