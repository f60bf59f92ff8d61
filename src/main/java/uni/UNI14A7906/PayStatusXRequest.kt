/*
 * Builds the fixed base options and the payment-status hook set, then runs payStatusRequest with
 * the caller's config inside a promise.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions

fun payStatusXRequest(instanceConfig: XOptions): UTSPromise<TransactionResultType> {
  val t = QueryPayStatusType().type
  val baseRequestOptionsArgument = XBaseRequestOptions(
    baseUrl,
    UTSJSONObject(),
    30000
  )
  // onSuccess converts the data with a type built from QueryPayStatusType, the same source
  // payStatusRequest uses for its result type.
  val requestOptionsArgument = XRequestOptions<APIResponse<TransactionResultType>, TransactionResultType>(
    onRequest = XRequestOnRequest,
    onRequestEnd = QueryPayStatusOnRequestEnd,
    onRequestError = QueryPayStatusToast,
    onRequestMonitor = QueryPayStatusIsOk,
    onRequestMonitorError = QueryPayStatusErrorLogger,
    onSuccess = ToGenericType(t)
  )
  val options = instanceConfig
  val baseOptions = baseRequestOptionsArgument
  val xRequestOptions = requestOptionsArgument
  // Wraps the suspend call so that callers receive a UTSPromise.
  return wrapUTSPromise {
    payStatusRequest(options, baseOptions, xRequestOptions)
  }
}
