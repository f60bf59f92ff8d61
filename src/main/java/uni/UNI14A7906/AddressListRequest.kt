/*
 * Runs an address-list request through a chain of hooks and resolves it to a typed array of
 * address items. The caller's XOptions are merged over default base options and passed through
 * onRequest, then the request is handed to AddressListRequestA. onRequestEnd then decides whether
 * the response is accepted, rejected, or sent again through addressListRequestB. The payload must
 * be non-null and pass onRequestMonitor before onSuccess converts it. Each checked failure hides
 * the loading dialog if it was shown, reports through onRequestError or onRequestMonitorError, and
 * throws a UTSError.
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

internal fun addressListRequest(instanceConfig: XOptions): UTSPromise<UTSArray<AddressListItemType>> {
    val promiseTypeToken = AddressListTypeToken()
    
    // Defaults that assignConfig later merges the caller's instanceConfig over.
    val baseOptions = XBaseRequestOptions(
        baseUrl,
        UTSJSONObject(),
        30000,
    )

    val defaultOptions = baseOptions;
    
    val requestOptions = XRequestOptions<APIResponse<UTSArray<AddressListItemType>>, UTSArray<AddressListItemType>>(
        onRequest = XRequestOnRequest,
        onRequestEnd = AddressListOnRequestEnd,
        onRequestError = AddressListFailToast,
        onRequestMonitor = AddressListSuccessCheck,
        onRequestMonitorError = AddressListMonitorError,
        onSuccess = AddressListDataConverter(promiseTypeToken.type),
    )
    
    return wrapUTSPromise {
        val responseTypeToken = AddressListArrayType()

        // Loading stays off unless the caller sets it to true; a missing title becomes an empty
        // string, and a missing mask becomes true.
        val enableLoading: Boolean = instanceConfig.loading ?: false
        val loadingTitle = when (instanceConfig.loadingTitle) {
            null -> ""
            else -> instanceConfig.loadingTitle!!
        }
        val loadingMask = when (instanceConfig.loadingMask) {
            null -> true
            else -> instanceConfig.loadingMask!!
        }

        if (enableLoading == true) {
            showLoading(ShowLoadingOptions(
                title = loadingTitle,
                mask = loadingMask,
            ))
        }
        
        val options1 = assignConfig(defaultOptions, instanceConfig);
        var onRequest = requestOptions.onRequest
        var onRequestEnd = requestOptions.onRequestEnd
        var onRequestError = requestOptions.onRequestError
        var onRequestMonitor = requestOptions.onRequestMonitor
        var onRequestMonitorError = requestOptions.onRequestMonitorError
        var onSuccess = requestOptions.onSuccess
            
        // The options returned by onRequest are used for the first send and are also the input to
        // onRequest again if a second request is needed.
        val options = onRequest(options1);
		// Wraps the callback-style sender in a promise; the awaited result is then checked for an
		// error field before its response is used.
		val pro: UTSPromise<XAllResponse<APIResponse<UTSArray<AddressListItemType>>>> = UTSPromise(fun(resolve: ((XAllResponse<APIResponse<UTSArray<AddressListItemType>>>) -> Unit), _reject: ((Any?) -> Unit)){
			AddressListRequestA(options)(resolve, _reject)
		})
        val res = pro.await() 
        val err = res.error
        
        if (err != null) {
            if (enableLoading == true) {
                hideLoading()
            }
            onRequestError(err, null)
            throw UTSError(err.errMsg)
        }
        
        var response = res.response

        // 处理返回值
        response = response!!
        // The result has three cases: true continues, false fails with a UniError carrying the
        // HTTP status, and null triggers a second request.
        val endRes = onRequestEnd(response).await() //是否继续判断接口服务端的逻辑错误
        
        if (endRes == false) {
            if (enableLoading == true) hideLoading()
            val e = UniError(
                errSubject = "xsd-request",
                errCode = response.statusCode,
                errMsg = "request_fail: onRequestEnd is not true"
            )
            onRequestError(e, response);
            throw UTSError(e.errMsg)
        }
        // On null, the options go through onRequest once more, addressListRequestB sends them, and
        // its response replaces the first one; onRequestEnd is not consulted again for it.
        if (endRes == null) {
            val options2 = onRequest(options)
			val pro2: UTSPromise<XAllResponse<APIResponse<UTSArray<AddressListItemType>>>> = UTSPromise(fun(resolve: ((XAllResponse<APIResponse<UTSArray<AddressListItemType>>>) -> Unit), _reject: ((Any?) -> Unit)){
				addressListRequestB(options2)(resolve, _reject)
			})
			val monitorResponse = pro2.await() 

			val monitorError = monitorResponse.error
			
			if (monitorError != null) {
				if (enableLoading == true) {
					hideLoading()
				}
				onRequestError(monitorError, null)
				throw UTSError(monitorError.errMsg)
			}
			response = monitorResponse.response;
        }
        response = response!!
		
        // 开始处理响应
        // 不返回这,只返回data
        if ((response.data == null)) {
            if (enableLoading == true) hideLoading()
            val e = UniError(
                errSubject = "xsd-request",
                errCode = response.statusCode,
                errMsg = "request_fail: response.data is null"
            )
            onRequestError(e, response);
            throw UTSError(e.errMsg)
        }

        var data = response.data
        data = data!!

        // When the business check fails, onRequestMonitorError receives the raw data,
        // onRequestError is not called, and the UniError built here only supplies the thrown
        // message.
        val monitorRes = onRequestMonitor(data) //业务异常码处理
        if (monitorRes == false) {
            if (enableLoading == true) {
                hideLoading()
            }
            val e = UniError(
                errSubject = "xsd-request",
                errCode = response.statusCode,
                errMsg = "request_fail: onRequestMonitor is not true"
            )
            onRequestMonitorError(data);
            throw UTSError(e.errMsg)
        }

        // Loading is hidden only after every check has passed; onSuccess output is then converted
        // to the address array type through responseTypeToken.
        if (enableLoading == true) {
            hideLoading()
        }
        // onSuccess处理 类型返回
        UTSObject.toGenericType<UTSArray<AddressListItemType>>(onSuccess(data), responseTypeToken.type)
    }
}
