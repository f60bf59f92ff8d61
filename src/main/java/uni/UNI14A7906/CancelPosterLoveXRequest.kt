/*
 * Sends the cancel-poster-love request and resolves to a Boolean, showing a loading overlay only
 * when instanceConfig.loading is true. Options go through onRequest, then
 * CancelPosterLoveRequest2, then onRequestEnd, which continues on true, fails on false and retries
 * once on null. The payload is checked by onRequestMonitor and mapped by onSuccess. Each failure
 * path hides the overlay, calls an error hook and throws UTSError, so the returned promise
 * rejects.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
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

fun cancelPosterLoveXRequest(instanceConfig: XOptions): UTSPromise<Boolean> {
  val type = object : TypeToken<Boolean>() {}.type
  // Static defaults with a 30000 timeout; values in instanceConfig override them when the two are
  // merged below.
  val baseOptions = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000)
  val xRequestOptions = XRequestOptions<APIResponse<Boolean>, Boolean>(
    onRequest = XRequestOnRequest,
    onRequestEnd = CancelPosterLoveRequestEnd,
    onRequestError = CancelPosterLoveToast,
    onRequestMonitor = CancelPosterLoveIsOk,
    onRequestMonitorError = CancelPosterLoveError,
    onSuccess = CancelPosterLoveData(type)
  )

  return wrapUTSPromise(suspend w@{
    val type = object : TypeToken<Boolean>() {}.type
    // 控制 loading 参数 开始
    val loading = instanceConfig.loading
    val loadingTitle = instanceConfig.loadingTitle ?: ""
    // The mask defaults to true, but it only matters when loading is exactly true; a null loading
    // shows nothing.
    val loadingMask = instanceConfig.loadingMask ?: true
    // 控制 loading 参数 结束

    if (loading == true) {
      uni_showLoading(
        ShowLoadingOptions(
          title = loadingTitle,
          mask = loadingMask
        )
      )
    }

    // 合并静态默认配置
    var options = assignConfig(baseOptions, instanceConfig);
    options = xRequestOptions.onRequest(options) as XOptions

    // The result carries either an error or a response, and the response is dereferenced only
    // after the error is ruled out.
    val asyncRequestRes = await(UTSPromise(CancelPosterLoveRequest2(options)))
    var response = asyncRequestRes.response
    val error = asyncRequestRes.error

    if (error != null) {
      if (loading == true) {
        uni_hideLoading()
      }

      xRequestOptions.onRequestError(error, null)
      throw UTSError(error.errMsg)
    }

    // Awaited because the end hook may refresh a token first; its true, false or null answer picks
    // the branch below.
    var onRequestEnd = await(xRequestOptions.onRequestEnd(response!!))

    // 处理重新发起请求的情况
    if (onRequestEnd == false) {
      if (loading == true) {
        uni_hideLoading()
      }

      var failFetchError = UniError(
        errSubject = "xsd-request",
        errMsg = "request_fail: onRequestEnd is not true",
        errCode = response.statusCode
      )

      xRequestOptions.onRequestError(failFetchError, response)
      throw UTSError(failFetchError.errMsg)
    }

    // For a retry, options run through onRequest again and are sent once with
    // CancelPosterLoveRequest3; the retry response skips onRequestEnd.
    if (onRequestEnd == null) {
      options = xRequestOptions.onRequest(options) as XOptions
      val retryAsyncRequestRes = await(UTSPromise(CancelPosterLoveRequest3(options)))
      val retryError = retryAsyncRequestRes.error
      if (retryError != null) {
        if (loading == true) {
          uni_hideLoading()
        }

        xRequestOptions.onRequestError(retryError, null)
        throw UTSError(retryError.errMsg)
      }
      response = retryAsyncRequestRes.response!!
    }

    // Runs after the retry, so it covers either the first response or the retried one.
    if (response.data == null) {
      if (loading == true) {
        uni_hideLoading()
      }

      var dataIsNullError = UniError(
        errSubject = "xsd-request",
        errMsg = "request_fail: response.data is null",
        errCode = response.statusCode
      )

      xRequestOptions.onRequestError(dataIsNullError, response)
      throw UTSError(dataIsNullError.errMsg)
    }

    val data = response.data!!
    var onRequestMonitor = xRequestOptions.onRequestMonitor(data)

    // A false monitor result goes to onRequestMonitorError with the data; this UniError only
    // supplies the thrown message.
    if (onRequestMonitor == false) {
      if (loading == true) {
        uni_hideLoading()
      }
      val errmsg = UniError(
        errSubject = "xsd-request",
        errMsg = "request_fail: onRequestMonitor is not true",
        errCode = response.statusCode
      )
      xRequestOptions.onRequestMonitorError(data)
      throw UTSError(errmsg.errMsg)
    }

    // The overlay closes before onSuccess runs, so the success hook finds it already hidden.
    if (loading == true) {
      uni_hideLoading()
    }

    val responseData = xRequestOptions.onSuccess(data)
    // The mapped data is converted to the Boolean type described by the TypeToken.
    return@w UTSObject.toGenericType(responseData, type) as Boolean
  })
}
