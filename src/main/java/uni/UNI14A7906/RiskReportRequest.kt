/*
 * Sends one risk-report request and resolves to a Boolean. It merges a base URL, empty base data
 * and a 30 * 1000 value with the caller's options, then runs the onRequest hook and sends through
 * RiskReportSendPromise. The response then passes through onRequestEnd, onRequestMonitor and
 * onSuccess. A transport error, a false from a hook, or missing data throws UTSError. The loading
 * dialog, if it was shown, is hidden before each return or throw in this function.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading as uniHideLoading
import io.dcloud.uniapp.extapi.showLoading as uniShowLoading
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

fun riskReportRequest(
  instanceConfig: XOptions
): UTSPromise<Boolean> {
  val successType = RiskReportBooleanType().type
  var baseUrl: String = uni.UNI14A7906.baseUrl
  var baseData: UTSJSONObject = UTSJSONObject()
  val baseOptions = XBaseRequestOptions(baseUrl, baseData, 30 * 1000)
  var defaultRequestOptions = XRequestOptions<APIResponse<Boolean>, Boolean>(
    XRequestOnRequest,
    XRequestOnRequestEnd,
    RiskReportRequestToast,
    RiskReportSuccessCheck,
    RiskReportErrorLogger,
    ToGenericType(successType)
  )

  return wrapUTSPromise(suspend w@{
    var dataType = RiskReportBooleanType().type
    
    var loading = instanceConfig.loading
    
    // Only an explicit true shows the dialog, so a null loading shows nothing. A null title
    // becomes an empty string and a null mask becomes true.
    if (loading == true) {
      uniShowLoading(ShowLoadingOptions(
        title = if (instanceConfig.loadingTitle == null) {
          ""
        } else {
          instanceConfig.loadingTitle as String
          },
        mask = if (instanceConfig.loadingMask == null) {
          true
        } else {
          instanceConfig.loadingMask as Boolean
        }
      ))
    }

    // assignConfig combines the base defaults with instanceConfig. onRequest then gets the merged
    // options before each send.
    var requestOptions: XOptions = assignConfig(baseOptions, instanceConfig);
    
    var onRequest = defaultRequestOptions.onRequest;
    var onRequestEnd = defaultRequestOptions.onRequestEnd;
    var onRequestError = defaultRequestOptions.onRequestError;
    var onRequestMonitor = defaultRequestOptions.onRequestMonitor;
    var onRequestMonitorError = defaultRequestOptions.onRequestMonitorError;
    var onSuccess = defaultRequestOptions.onSuccess;

    requestOptions = onRequest(requestOptions);
    var sendPromise: UTSPromise<XAllResponse<APIResponse<Boolean>>> = UTSPromise(RiskReportSendPromise(requestOptions));
    var allResponse: XAllResponse<APIResponse<Boolean>> = sendPromise.await()

    // A transport failure has no response to report, so onRequestError receives null as its second
    // argument.
    if (allResponse.error != null) {
      val error = allResponse.error!!

      if (loading == true) {
        uniHideLoading()
      }
      
      onRequestError(error, null);
      throw UTSError(error.errMsg);
    }

    var response = allResponse.response!!;

    var onRequestEndRes = onRequestEnd(response);
    
    val isValidResponse = onRequestEndRes.await()

    // onRequestEnd resolves a nullable Boolean. False aborts here, null triggers the resend below,
    // and true continues to the data check.
    if (isValidResponse == false) {
      if (loading == true) {
        uniHideLoading()
      }

      val error = UniError("xsd-request", response.statusCode, "request_fail: onRequestEnd is not true");
      onRequestError(error, response);
      throw UTSError(error.errMsg);
    }

    // The resend happens at most once and reapplies onRequest to the options it already produced.
    // Its response does not go through onRequestEnd again, so it moves straight to the data null
    // check.
    if (isValidResponse == null) {// 无效的token，重新获取token
     

      requestOptions = onRequest(requestOptions);
      sendPromise = UTSPromise(RiskReportSendPromise(requestOptions));

      allResponse = sendPromise.await()

      if (allResponse.error != null) {
        val error = allResponse.error!!

        if (loading == true) {
          uniHideLoading()
        }
        
        onRequestError(error, null);
        throw UTSError(error.errMsg);
      }

      response = allResponse.response!!;
    }

    

    if (response.data == null) {
      if (loading == true) {
        uniHideLoading()
      }
      
      val error = UniError("xsd-request", response.statusCode, "request_fail: response.data is null");
      onRequestError(error, response);
      throw UTSError(error.errMsg);
    }
    
    // When the monitor returns false, onRequestMonitorError receives the data instead of
    // onRequestError. The built UniError supplies only the thrown message.
    var requestMonitorResult = onRequestMonitor(response.data!!);
    
    if (requestMonitorResult == false) {
      if (loading == true) {
        uniHideLoading()
      }
      
      val error = UniError("xsd-request", response.statusCode, "request_fail: onRequestMonitor is not true");
      onRequestMonitorError(response.data!!);
      throw UTSError(error.errMsg);
    }
    
    if (loading == true) {
      uniHideLoading()
    }
    
    // The hook result is converted to the type from RiskReportBooleanType.
    return@w UTSObject.toGenericType(onSuccess(response.data!!), dataType!!);
  })
}
