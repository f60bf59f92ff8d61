/*
 * Sends one request with an empty JSON body to baseUrl and unwraps a Number from the APIResponse
 * envelope. invoke first builds its hooks into an XRequestOptions. Inside the promise it shows an
 * optional loading indicator, combines the defaults with instanceConfig, and sends the request
 * through xsdRequestAll. The result is then checked in order: transport error, onRequestEnd
 * verdict, a possible retry, a missing envelope, and finally errCode. Each failure hides the
 * indicator if it was shown and throws UTSError, so the promise rejects; success hides it and
 * resolves with the converted data.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

open class CreatePosterRequest (private val instanceConfig: XOptions){

  /**
   * Each call builds fresh hooks and sends a new request; the promise resolves to the data field
   * as a Number or rejects with UTSError.
   */
  public operator fun invoke(): UTSPromise<Number> {
      // Captures Number as a runtime type so toGenericType can convert the untyped data field.
      val successType = object : TypeToken<Number>() {}.type;
      val requestBaseUrl = baseUrl;
      val requestData = UTSJSONObject();
      val requestTimeout = 30000;
      // These are only defaults; assignConfig combines them with instanceConfig when the request
      // is sent.
      val baseOptions = XBaseRequestOptions(requestBaseUrl, requestData, requestTimeout);
      // Adds the signed-in user's token and the device headers, as every request that needs
      // the user does.
      val onRequest = fun (options: XOptions): XOptions {
          return XRequestOnRequest(options);
      };
      // Resolving true lets the flow continue. A null payload resolves false, so the await below
      // returns false and the hard-failure path runs.
      val onRequestEnd = fun (data: RequestSuccess<APIResponse<Number>>): UTSPromise<Boolean?> {
          // 有些情况需要返回false正常情况都返回true
          if (data.data?.data != null) {
              return UTSPromise.resolve(true);
          }
          return UTSPromise.resolve(false);
      };
      val onRequestError = fun (error: IUniError, response: RequestSuccess<APIResponse<Number>>?) {
          // The code is written in base 10, so errCode 600003 gives 请求错误码[600003].
          var toastMessage: String = "请求错误码[" + error.errCode.toString(10) + "]";
          // 有些情况，请求状态码存在特殊含义，在这里在添加处理方案
          if (response != null) {
              // When an HTTP response exists, its status replaces the error code; a status of 500
              // shows 请求状态码[500].
              toastMessage = "请求状态码[" + (response.statusCode).toString(10) + "]";
          }
          showToast(ShowToastOptions(toastMessage, "none"));
      };
      val onRequestMonitor = fun (data: APIResponse<Number>): Boolean {
          // 有些情况需要监控数据是否正确，判断函数返回false时表示请求失败
          if (!numberEquals(data.errCode, 200)) {
              return false;
          }
          return true;
      };
      val onRequestMonitorError = fun (data: APIResponse<Number>) {
          // 有些情况需要监控数据是否正确时，先添加此方法，可通过data查看错误原因，然后再进行处理
      };
      val onSuccess = fun (data: APIResponse<Number>): Number {
          // Converts the envelope's data field through successType.
          return UTSObject.toGenericType<Number>(data.data, successType);
      };
      val prettierHook = XRequestOptions<APIResponse<Number>, Number>(
          onRequest = onRequest,
          onRequestEnd = onRequestEnd,
          onRequestError = onRequestError,
          onRequestMonitor = onRequestMonitor,
          onRequestMonitorError = onRequestMonitorError,
          onSuccess = onSuccess
      );
      return wrapUTSPromise {
          val returnType = object : TypeToken<Number>() {}.type;
          val loading = instanceConfig.loading;
          // An unset title becomes empty and an unset mask defaults to on.
          val loadingTitle = instanceConfig.loadingTitle ?: "";
          val loadingMask = instanceConfig.loadingMask ?: true;
          // The flag is compared with true, so null means no indicator; every exit below repeats
          // this check so hideLoading runs only when showLoading did.
          if (loading == true) {
              showLoading(ShowLoadingOptions(loadingTitle, loadingMask))
          }
          var options = assignConfig(baseOptions, instanceConfig);
          // The result is reassigned, since the retry below reuses it.
          options = prettierHook.onRequest(options) as XOptions;
          // The combined result carries either a transport error or a response, and the error is
          // checked first.
          var response: XAllResponse<APIResponse<Number>> = xsdRequestAll(options).await();
          val requestError = response.error;
          if (requestError != null) {
              if (loading == true) {
                  hideLoading()
              }
              // Passing null tells onRequestError there is no status, so the toast shows the error
              // code.
              prettierHook.onRequestError(requestError, null);
              throw UTSError(message = requestError.errMsg);
          }
          // Relies on the response being set whenever the error is null.
          var response2 = response.response!!;
          // The verdict is three-way: true continues, false fails here, and null takes the retry
          // branch.
          val isSuccess = prettierHook.onRequestEnd(response2).await();
          if (isSuccess == false) {
              if (loading == true) {
                  hideLoading()
              }
              // Passing response2 makes the toast show the HTTP status; for example, status 200
              // with null inner data shows 请求状态码[200].
              val error = UniError("xsd-request", response2.statusCode, "request_fail: onRequestEnd is not true");
              prettierHook.onRequestError(error, response2);
              throw UTSError(message = error.errMsg);
          }
          // The retry does not call onRequestEnd a second time.
          if (isSuccess == null) {
              // 请求需要重新发起（例如刷新token之后）
              options = prettierHook.onRequest(options) as XOptions;
              response = xsdRequestAll(options).await();
              val retryError = response.error;
              if (retryError != null) {
                  if (loading == true) {
                      hideLoading()
                  }
                  prettierHook.onRequestError(retryError, null);
                  throw UTSError(message = retryError.errMsg);
              }
              response2 = response.response!!;
          }
          // Transport can succeed while the envelope is still absent; that counts as a failure
          // reported with the status.
          if (response2.data == null) {
              if (loading == true) {
                  hideLoading()
              }
              val error = UniError("xsd-request", response2.statusCode, "request_fail: response.data is null");
              prettierHook.onRequestError(error, response2);
              throw UTSError(message = error.errMsg);
          }
          val data = response2.data!!;
          // The errCode check runs last, only after every transport and envelope check has passed.
          if (!prettierHook.onRequestMonitor(data)) {
              if (loading == true) {
                  hideLoading()
              }
              val error = UniError("xsd-request", response2.statusCode, "request_fail: onRequestMonitor is not true");
              // This path skips onRequestError, so a bad errCode produces no toast, only the
              // rejection.
              prettierHook.onRequestMonitorError(data);
              throw UTSError(message = error.errMsg);
          }
          if (loading == true) {
              hideLoading()
          }
          // The value from onSuccess is converted once more to Number and becomes the promise's
          // result.
          return@wrapUTSPromise UTSObject.toGenericType<Number>(prettierHook.onSuccess(data), returnType);
      };
  }
}
