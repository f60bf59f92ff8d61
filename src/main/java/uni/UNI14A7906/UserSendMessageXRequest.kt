/*
 * Runs one send-message request through a chain of hooks and resolves with the converted JSON
 * body. Default base options are merged with the instance config, passed through onRequest and
 * executed. onRequestEnd then fails the call on false, retries once on null, or lets it continue.
 * The response data must be non-null and pass onRequestMonitor before onSuccess turns it into the
 * result. When loading is true, a loading indicator is shown first and hidden before each explicit
 * throw and before onSuccess.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

class UserSendMessageXRequest (instanceConfig: XOptions) {
  
  private val instanceConfig = instanceConfig;	
  
  operator fun invoke(): UTSPromise<UTSJSONObject> {
    val requestType = UserSendMessageJsonType()
    // These are only defaults; assignConfig merges them with instanceConfig inside the promise,
    // and they are rebuilt on every invoke call.
    val baseConfig: XBaseRequestOptions = XBaseRequestOptions(
        baseUrl,
        UTSJSONObject(),
        30000);
    // This hook bundle is used below through onRequest, onRequestEnd, onRequestError,
    // onRequestMonitor, onRequestMonitorError and onSuccess, and the converter receives
    // requestType.type.
    val requestConfig = XRequestOptions<APIResponse<UTSJSONObject>, UTSJSONObject>(
        XRequestOnRequest,
        UserSendMessageEnd,
        UserSendMessageStatusToast,
        UserSendMessageSuccessCheck,
        UserSendMessageErrorLog,
        UserSendMessageDataConverter(requestType.type))
    return wrapUTSPromise(suspend w@{ 
      val returnType = UserSendMessageXRequestType().type
      var m_loading = instanceConfig!!.loading;
      var m_loadingTitle = instanceConfig!!.loadingTitle ?: "";
      val _loadingMask = instanceConfig!!.loadingMask;
      // A missing mask setting counts as masked: null gives true, while an explicit false stays
      // false.
      var m_loadingMask = if (_loadingMask === null) {
        true
      } else {
        _loadingMask;
      };
      var option1: XAllResponse<APIResponse<UTSJSONObject>>;
      var option2: XAllResponse<APIResponse<UTSJSONObject>>;
      var result1: IUniError?
      var _response: RequestSuccess<APIResponse<UTSJSONObject>>?
      var response: RequestSuccess<APIResponse<UTSJSONObject>>;
      // loading is nullable, so only an explicit true shows the indicator, and null or false skip
      // both the show and the hide.
      if (m_loading == true) {
        showLoading(ShowLoadingOptions(m_loadingTitle, m_loadingMask));
      };
      val _config: XOptions = assignConfig(baseConfig, instanceConfig);
      val config: XOptions = requestConfig.onRequest(_config);
      option1 = await<XAllResponse<APIResponse<UTSJSONObject>>>(UTSPromise<XAllResponse<APIResponse<UTSJSONObject>>>(XRequestExecutor(config)));
      result1 = option1.error;
      _response = option1.response;
      // On a transport failure there is no response yet, so onRequestError gets null as its second
      // argument.
      if (result1 != null) {
        if (m_loading == true) {
          hideLoading();
        };
        requestConfig.onRequestError(result1!!, null);
        throw UTSError(result1!!.errMsg);
      };
      // When there is no error, the executor result is expected to carry a response, and a missing
      // one throws here.
      response = _response!!;
      // There are three outcomes: false fails with the status code, null triggers one retry, and
      // true continues.
      val result2 = await<Boolean?>(requestConfig.onRequestEnd(response));
      if (result2 == false) {
        if (m_loading == true) {
          hideLoading();
        };
        var _error = UniError("xsd-request", response.statusCode, "request_fail: onRequestEnd is not true");
        requestConfig.onRequestError(_error, response);
        throw UTSError(_error.errMsg);
      } else if (result2 == null) {
        // the retry passes the already prepared config through onRequest once more
        val retryConfig: XOptions = requestConfig.onRequest(config);
        // The retried response is not passed to onRequestEnd again, so it goes straight to the
        // data checks.
        option2 = await<XAllResponse<APIResponse<UTSJSONObject>>>(UTSPromise<XAllResponse<APIResponse<UTSJSONObject>>>(XRequestExecutorAlt(retryConfig)));
        result1 = option2.error;
        _response = option2.response;
        if (result1 != null) {
          if (m_loading == true) {
            hideLoading();
          };
          requestConfig.onRequestError(result1!!, null);
          throw UTSError(result1!!.errMsg);
        };
        response = _response!!;
      };
      val originData = response.data;
      if (originData == null) {
        if (m_loading == true) {
          hideLoading();
        };
        var _error = UniError("xsd-request", response.statusCode, "request_fail: response.data is null");
        requestConfig.onRequestError(_error, response);
        throw UTSError(_error.errMsg);
      };
      // A monitor rejection is reported through onRequestMonitorError with the raw data, and
      // _error only supplies the thrown message.
      if (!requestConfig.onRequestMonitor(originData)) {
        if (m_loading == true) {
          hideLoading();
        };
        var _error = UniError("xsd-request", response.statusCode, "request_fail: onRequestMonitor is not true");
        requestConfig.onRequestMonitorError(originData);
        throw UTSError(_error.errMsg);
      };
      if (m_loading == true) {
        hideLoading();
      };
      // onSuccess returns an untyped value, which toGenericType converts to UTSJSONObject using
      // returnType.
      val databack: Any? = requestConfig.onSuccess(originData);
      return@w UTSObject.toGenericType<UTSJSONObject>(databack, returnType)
    });
  }
}
