/*
 * Runs one user log request and checks each stage in order: optional loading indicator, config
 * merge, onRequest preprocessing, the request action, the onRequestEnd verdict, a null-data check,
 * the monitor check and the onSuccess conversion. If onRequestEnd returns false the request fails,
 * null triggers one retry, and anything else continues. Each of the five failure branches hides
 * the indicator if it was shown, reports through onRequestError or onRequestMonitorError, and
 * throws UTSError; the success path hides it before returning.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

// 发起请求，并依次调用各请求回调
open class LoveUserLogRequestBody (

    private val instanceConfig: XOptions, 
    private val baseOptions: XBaseRequestOptions, 
    private val xRequestOptions: XRequestOptions<APIResponse<UTSArray<LoveUserItemType>>, UTSArray<LoveUserItemType>>

) {

    
    open suspend fun run(): UTSArray<LoveUserItemType> {


          // 定义正确类型
          val requestType =LoveUserLogTypeToken()
          val type = requestType.getType()

        

 
         // 解构请求配置参数
         val loading = instanceConfig.loading // 是否显示加载动画
         val loadingTitle = instanceConfig.loadingTitle ?: "" // 加载文本消息
         val loadingMask = instanceConfig.loadingMask // 是否显示透明蒙层，默认为 true
         // A null loadingMask counts as true, so only an explicit false removes the mask; for
         // example, loadingMask=false gives mask 0, and showLoading receives false.
         val mask = if (loadingMask == null) 1 else if (loadingMask) 1 else 0
         // Only loading == true shows the indicator, and every hideLoading below checks the same
         // condition, so show and hide stay paired.
         if (loading == true) {
             // 显示加载动画
             uni_showLoading(ShowLoadingOptions(loadingTitle, mask == 1))
         }
         // 配置参数
         val options = assignConfig(baseOptions, instanceConfig)

         val onRequest = xRequestOptions.onRequest
         val onRequestEnd = xRequestOptions.onRequestEnd
         val onRequestError = xRequestOptions.onRequestError
         val onRequestMonitor = xRequestOptions.onRequestMonitor
         val onRequestMonitorError = xRequestOptions.onRequestMonitorError
         val onSuccess = xRequestOptions.onSuccess

         // 经 onRequest 处理后的请求参数
         val requestOptions = onRequest(options)

        // 请求
        val response = UTSPromise<XAllResponse<APIResponse<UTSArray<LoveUserItemType>>>>(LoveUserLogRequestAction(requestOptions)).await()

        

        val error = response.error // 错误信息
        if (error != null) {
            // 如果有错误信息，则抛出异常
            if (loading == true) {
                uni_hideLoading()
            }            
            onRequestError(error, null)            
            throw(UTSError(error.errMsg))
        }

        var res = response.response!!
        val onRequestEnd1 = onRequestEnd(res).await()
        if (onRequestEnd1 == false) {
            // 如果 onRequestEnd 返回 false，则抛出异常
            if (loading == true) {
                uni_hideLoading()
            }            
            val error = UniError("xsd-request", res.statusCode, "request_fail: onRequestEnd is not true")
            onRequestError(error, res)
            throw(UTSError(error.errMsg))
        } else if(onRequestEnd1 == null) {
            // 如果 onRequestEnd 返回 null，则可以重发
            val response = UTSPromise<XAllResponse<APIResponse<UTSArray<LoveUserItemType>>>>(LoveUserLogRetryRequestAction(onRequest(requestOptions))).await()
            val error = response.error // 错误信息
            if (error != null) {
                // 如果有错误信息，则抛出异常
                if (loading == true) {
                    uni_hideLoading()
                }                
                onRequestError(error, null)            
                throw(UTSError(error.errMsg))
            }
            res = response.response!!
        }

        val data = res.data
        if (data == null) {
            // 如果 data 为 null，则抛出异常
            if (loading == true) {
                uni_hideLoading()
            }            
            val error = UniError("xsd-request", res.statusCode, "request_fail: response.data is null")
            onRequestError(error, res)
            throw(UTSError(error.errMsg))
        }

        val ok =onRequestMonitor(data)
        if (ok == false) {
            // 如果 onRequestMonitor 返回 false，则抛出异常
            if (loading == true) {
                uni_hideLoading()
            }            
            // Only an explicit false fails the monitor check. The error built here is used only
            // for the thrown message, because onRequestMonitorError receives just the data.
            val error = UniError("xsd-request", res.statusCode, "request_fail: onRequestMonitor is not true")
            onRequestMonitorError(data)
            throw(UTSError(error.errMsg))
        }

        
        if (loading == true) {
            uni_hideLoading()
        }
        // The result of onSuccess is cast to UTSArray<LoveUserItemType> through the type token
        // obtained at the start of run.
        return UTSObject.toGenericType<UTSArray<LoveUserItemType>>(onSuccess(data),type )

    }

}
