/*
 * Sends one count-data request through a fixed chain of hooks and resolves to the response body
 * converted to a UTSJSONObject. The caller's options are merged into a base config that holds the
 * module's base URL, an empty payload and a 30000 timeout. That config passes through onRequest
 * and is executed. The end hook then decides whether to fail, go on, or retry once through the
 * alternate executor. The body must be non-null and pass the monitor hook before onSuccess builds
 * the result, and a requested loading indicator is hidden before each throw and before the result
 * is produced.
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
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

fun countDataXRequest(instanceConfig: XOptions): UTSPromise<UTSJSONObject> {
  val type = object : TypeToken<UTSJSONObject>() {}.type;
  val requestBaseUrl = baseUrl
  val requestData = UTSJSONObject()
  val xBaseRequestOptions = XBaseRequestOptions(requestBaseUrl, requestData, 30000)
  val xRequestOptions = XRequestOptions<APIResponse<UTSJSONObject>, UTSJSONObject>(
    onRequest = XRequestOnRequest,
    onRequestEnd = MyCountDataOnRequestEnd,
    onRequestError = XRequestErrorToast,
    onRequestMonitor = XRequestSuccessCheck,
    onRequestMonitorError = XRequestMonitorErrorHandler,
    onSuccess = ToGenericType(type),
  );
  return wrapUTSPromise(suspend {
    val loading = instanceConfig.loading
    val loadingTitle = instanceConfig.loadingTitle
    val loadingMask = instanceConfig.loadingMask
    val title = loadingTitle ?: "";
    // When the caller leaves the mask unset, it defaults to true.
    val mask = if(loadingMask == null) true else loadingMask;

    // Because loading is compared with true, a null flag shows no indicator.
    if (loading == true) {
      showLoading(ShowLoadingOptions(
        title = title,
        mask = if (mask) true else false
        ))
    }
    
    val xRequestBaseOptions = assignConfig(xBaseRequestOptions, instanceConfig)
    // This processed config is also what the retry below passes through onRequest again.
    val xBaseRes = xRequestOptions.onRequest(xRequestBaseOptions) as XOptions
    val xAllResponse = UTSPromise<XAllResponse<APIResponse<UTSJSONObject>>>(XRequestExecutor(xBaseRes)).await()
    val error = xAllResponse.error
    val response = xAllResponse.response
    // A transport error hides loading and reports to the error hook with no response. The promise
    // then rejects with the error's message.
    error?.let { e1 -> 
      if (loading == true) {
        hideLoading()
      }
      xRequestOptions.onRequestError(e1, null)
      throw UTSError(e1.errMsg)
    }
    // With no error, the response is assumed present, so a null here throws.
    var _responseCc = response !!
    var onRequestEnd = xRequestOptions.onRequestEnd(_responseCc) as UTSPromise<Boolean?>
    var onRequestEndRes = onRequestEnd.await()
    // A false from the end hook fails the request, and null triggers one retry. Any other value,
    // such as true, keeps the current response.
    val haveOnRequestEnd = onRequestEndRes == null
    if (false == onRequestEndRes) {
      if (loading == true) {
        hideLoading()
      }
      val _error = UniError("xsd-request", _responseCc.statusCode, "request_fail: onRequestEnd is not true")
      xRequestOptions.onRequestError(_error, _responseCc)
      throw UTSError(_error.errMsg)
    }
    // The retry's response replaces the first one and is never checked by the end hook.
    if (haveOnRequestEnd) {
      /**
       * 由于token过期，此前请求重新获取已更新取消时的数据, 重新请求
       */
      val xBaseResEnd2 = xRequestOptions.onRequest(xBaseRes) as XOptions
    
      val xAllResponse2 = UTSPromise<XAllResponse<APIResponse<UTSJSONObject>>>(XRequestExecutorAlt(xBaseResEnd2)).await()
      val err2 = xAllResponse2.error
      val response2 = xAllResponse2.response
      err2?.let { error3 ->
        if (loading == true) {
          hideLoading()
        }
        xRequestOptions.onRequestError(error3, null)
        throw UTSError(error3.errMsg)
      }
      _responseCc = response2!!
    }
    if (_responseCc.data == null) {
      if (loading == true) {
        hideLoading()
      }
      val _error = UniError("xsd-request", _responseCc.statusCode, "request_fail: response.data is null")
      xRequestOptions.onRequestError(_error, _responseCc)
      throw UTSError(_error.errMsg)
    }
    var data = _responseCc.data!!
    var onRequestMonitorRes = xRequestOptions.onRequestMonitor(data)
    // The cast requires the monitor to return a Boolean.
    if (!(onRequestMonitorRes as Boolean)) {
      if (loading == true) {
        hideLoading()
      }
      val _error = UniError("xsd-request", _responseCc.statusCode, "request_fail: onRequestMonitor is not true")
      // Monitor failures go to onRequestMonitorError with the body, not to onRequestError.
      xRequestOptions.onRequestMonitorError(data)
      throw UTSError(_error.errMsg)
    }

    if (loading == true) {
      hideLoading()
    }
    // This last expression is the promise's value, converted to the type captured at the top.
    UTSObject.toGenericType(xRequestOptions.onSuccess(data), type);
  })
}
