/*
 * Runs one payment-status query through the hooks in XRequestOptions, optionally showing a loading
 * indicator while it runs. The merged options go through onRequest and are sent; onRequestEnd then
 * accepts the response, rejects it or asks for a single resend. The response data must be non-null
 * and is then passed to onRequestMonitor. Each failing step hides the indicator, reports the error
 * and throws UTSError, so the caller gets either the converted result or an exception.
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
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

suspend fun payStatusRequest(
  instanceConfig: XOptions,
  baseOptions: XBaseRequestOptions,
  xRequestOptions: XRequestOptions<APIResponse<TransactionResultType>, TransactionResultType>
): TransactionResultType {
  // Runtime type used at the end to convert the onSuccess result into TransactionResultType.
  val t = QueryPayStatusType().type
  var loading: Boolean? = instanceConfig.loading
  // The title defaults to a non-null value, so the non-null assertion when showing the indicator
  // cannot fail.
  var loadingTitle: String? = instanceConfig.loadingTitle ?: ""
  var loadingMask: Boolean? = instanceConfig.loadingMask ?: true
  var reqRule: XOptions? = null
  if (loading == true) {
    showLoading(
      ShowLoadingOptions(loadingTitle!!, loadingMask)
    )
  }
  var res: XAllResponse<APIResponse<TransactionResultType>>
  var options = assignConfig(baseOptions, instanceConfig)
  options = xRequestOptions.onRequest(options) as XOptions
  res = UTSPromise(QueryPayStatusSend(options)).await()
  if (res.error !== null) {
    if (loading == true) {
      hideLoading()
    }
    xRequestOptions.onRequestError(res.error!!, null)
    throw UTSError(res.error!!.errMsg)
  }
  var response = res.response!!
  // A false result rejects the response, null asks for a resend, and true lets it continue.
  val isResponseTrue = xRequestOptions.onRequestEnd(response) as UTSPromise<Boolean?>
  val isResponseTrueValue = isResponseTrue.await()
  if (isResponseTrueValue == false) {
    if (loading == true) {
      hideLoading()
    }
    val error: UniError = UniError("xsd-request", response.statusCode, "request_fail: onRequestEnd is not true")
    xRequestOptions.onRequestError(error as UniError, response)
    throw UTSError(error.errMsg)
  } else if (isResponseTrueValue == null) {
    // A null result from onRequestEnd sends the request once more
    reqRule = xRequestOptions.onRequest(options) as XOptions
    // The resent response is checked only for a transport error; it is not passed through
    // onRequestEnd again.
    res = UTSPromise(QueryPayStatusAlt(reqRule!!)).await()
    if (res.error !== null) {
      if (loading == true) {
        hideLoading()
      }
      xRequestOptions.onRequestError(res.error!!, null)
      throw UTSError(res.error!!.errMsg)
    }
    response = res.response!!
  }
  if (response.data == null) {
    if (loading == true) {
      hideLoading()
    }
    val error: UniError = UniError("xsd-request", response.statusCode, "request_fail: response.data is null")
    xRequestOptions.onRequestError(error as UniError, response)
    throw UTSError(error.errMsg)
  }
  val data = response.data!!
  val isContinueTrue = xRequestOptions.onRequestMonitor(data) as Boolean
  if (isContinueTrue == false) {
    if (loading == true) {
      hideLoading()
    }
    val error: UniError = UniError("xsd-request", response.statusCode, "request_fail: onRequestMonitor is not true")
    // This path calls onRequestMonitorError with the data instead of onRequestError; the built
    // error only supplies the thrown message.
    xRequestOptions.onRequestMonitorError(data)
    throw UTSError(error.errMsg)
  }
  if (loading == true) {
    hideLoading()
  }
  return UTSObject.toGenericType<TransactionResultType>(xRequestOptions.onSuccess(data), t)
}
