/*
 * Sends one request through a chain of hooks and resolves to a Number, or rejects with a UTSError.
 * It merges the caller's options into a base config and passes the result through onRequest to the
 * executor. onRequestEnd then decides whether to fail, retry once or go on. A present body must
 * pass onRequestMonitor before onSuccess converts it. Every failure path first hides the loading
 * indicator if it was shown, then reports the error through a hook and throws.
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
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

/**
 * The promise resolves with the converted data. It rejects with a UTSError whose message is the
 * errMsg of the failure.
 */
fun sendCoinByRegisterRequest(instanceConfig: XOptions): UTSPromise<Number> {
  // This token only builds the onSuccess hook; the final conversion uses the equal token built
  // inside the promise.
  val responseType: Type = object: TypeToken<Number>() {}.getType()
  // 配置
  val baseOptions = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30 * 1000)
  // 钩子 
  val requestOptions = XRequestOptions<APIResponse<Number>, Number>(
    onRequest = XRequestOnRequest,
    onRequestEnd = SendCoinByRegisterOnRequestEnd,
    onRequestError = XRequestErrorToast,
    onRequestMonitor = XRequestSuccessCheck,
    onRequestMonitorError = XRequestMonitorErrorHandler,
    onSuccess = ToGenericType(responseType)
  )
  return wrapUTSPromise {
        val type: Type = object: TypeToken<Number>() {}.getType()
        val requestConfig = instanceConfig;
        val loading: Boolean? = requestConfig.loading;
        val loadingTitle = requestConfig.loadingTitle ?: "";
        // With no values given, the title is empty and the mask is on.
        val loadingMask = requestConfig.loadingMask ?: true;
        // 是否开启loading
        if (loading == true) {
          // The indicator shows only when loading is exactly true, so null counts as off; each
          // exit below repeats this test so hideLoading matches.
          showLoading(ShowLoadingOptions(
            title = loadingTitle,
            mask = loadingMask
          ));
        };
        // 透传配置
        val mergedConfig = assignConfig(baseOptions, requestConfig);

        // 固化请求继续执行
        val next = fun (options: XOptions): UTSPromise<XAllResponse<APIResponse<Number>>> {
          // The executor result is wrapped in a promise so it can be awaited; the first attempt
          // and the retry both go through here.
          return UTSPromise<XAllResponse<APIResponse<Number>>>(phoneCodeExecutor(options));
        };

        val onRequest = requestOptions.onRequest;
        val onRequestEnd = requestOptions.onRequestEnd;
        val onRequestError = requestOptions.onRequestError;
        val onRequestMonitor = requestOptions.onRequestMonitor;
        val onRequestMonitorError = requestOptions.onRequestMonitorError;
        val onSuccess = requestOptions.onSuccess;

        // This result is kept because the retry passes it through onRequest again, instead of
        // starting from mergedConfig.
        val onRequestRes = onRequest(mergedConfig);
        var res = await(next(onRequestRes));

        val resError = res.error;
        if (resError != null) {
          if (loading == true) {
            hideLoading();
          }
          // A transport error has no response, so the hook gets null as its second argument.
          onRequestError(resError, null);
          throw UTSError(resError.errMsg);
        }
        // The `!!` relies on the executor setting a response whenever error is null.
        var response = res.response!!;

        // 请求结束，判断是否 httpcode 合法
        val onRequestEndRes = await(onRequestEnd(response));
        // The three-way result means: true goes on, false fails, and null retries once.
        if (onRequestEndRes == false) {
          if (loading == true) {
            hideLoading();
          }
          val error: UniError = UniError(errSubject = "xsd-request", errCode = response.statusCode , errMsg = "request_fail: onRequestEnd is not true")
          onRequestError(error, response);
          throw UTSError(error.errMsg);
        }
        if (onRequestEndRes == null) {
          // 重新请求
          val onRequest1Res = onRequest(onRequestRes);
          // There is only one retry, and its response skips onRequestEnd, so a second 401 falls
          // through to the data check.
          res = await(next(onRequest1Res));
          val retryError = res.error;
          if (retryError != null) {
            if (loading == true) {
              hideLoading();
            }
            onRequestError(retryError, null);
            throw UTSError(retryError.errMsg);
          }
          response = res.response!!;
        }
        
        // 合法 返回错误
        if (response.data == null) {
          if (loading == true) {
            hideLoading();
          }
          val error: UniError = UniError(errSubject = "xsd-request", errCode = response.statusCode , errMsg = "request_fail: response.data is null")
          onRequestError(error, response);
          throw UTSError(error.errMsg);
        }
        val data = response.data!!;

        // 返回成功内容 解析
        val onRequestMonitorRes = onRequestMonitor(data);
        // Any result other than true fails, null included; the error is built only for its
        // message, since the monitor error hook receives just the data.
        if (onRequestMonitorRes != true) {
          // 验证失败，业务追踪错误
          if (loading == true) {
            hideLoading();
          }
          val error: UniError = UniError(errSubject = "xsd-request", errCode = response.statusCode , errMsg = "request_fail: onRequestMonitor is not true")
          onRequestMonitorError(data);
          throw UTSError(error.errMsg);
        }

        // 验证成功，执行请求成功回调
        if (loading == true) {
          hideLoading();
        }
        // onSuccess output is converted to Number through the token, after the indicator is
        // hidden.
        return@wrapUTSPromise UTSObject.toGenericType<Number>(onSuccess(data), type)
  }
  
}
