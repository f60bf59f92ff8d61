/*
 * Sends one phone-code request and resolves a UTSPromise with the Number taken from an
 * APIResponse<Number> body. phoneCodeRequest merges a base config into the caller's options,
 * optionally shows a loading spinner, and sends through phoneCodeExecutor. Its response passes
 * through the hooks in resultFunction in order: onRequest, onRequestEnd, a null-data check,
 * onRequestMonitor, then onSuccess. The adapters resolve the executor's promise with an
 * XAllResponse whether the call succeeds or fails. Every failure hides the spinner and ends in a
 * thrown UTSError.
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
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig
import uts.sdk.modules.xsdRequest.setTask
import io.dcloud.uts.gson.reflect.TypeToken

fun phoneCodeOnRequest(options: XOptions): XOptions {
	console.log("onRequest", options);
	return options
}

fun phoneCodeOnRequestError(error: IUniError, res: RequestSuccess<APIResponse<Number>>?) {
	console.log("onRequestError", error, res)
	return
}
fun phoneCodeOnRequestEnd(response: RequestSuccess<APIResponse<Number>>): UTSPromise<Boolean?> {
	console.log("onRequestEnd" + response.toString(), response);
	return UTSPromise.resolve<Boolean?>(true);
}
fun phoneCodeOnRequestMonitor(response: APIResponse<*>): Boolean {
	console.log("onRequestMonitor", response)
	return true;
}
fun phoneCodeOnRequestMonitorError(data: APIResponse<*>): Unit {
	console.log("onRequestMonitorError", data)
	return
}
/**
 * Builds a function that logs its input and returns it untouched.
 */
fun phoneCodeOnSuccess(type: Type): (data: Any?) -> Any? {
	return fun(data: Any?): Any? {
		console.log("onSuccess", data);
		return data
	}
}
/**
 * 请求适配器
 */
fun phoneCodeResolveAdapter(resolve: ((value: XAllResponse<APIResponse<Number>>) -> Unit)): (res: RequestSuccess<APIResponse<Number>>) -> Unit {
	// Success path: wraps the network result with error set to null.
	return fun(res: RequestSuccess<APIResponse<Number>>) {
		resolve(XAllResponse<APIResponse<Number>>(response = res, error = null))
	}
}

/**
 * Failures also go through resolve, not reject. Awaiting the executor therefore does not throw on
 * a network error; callers check the error field instead.
 */
fun phoneCodeRejectAdapter(resolve: ((value: XAllResponse<APIResponse<Number>>) -> Unit)): (error: IUniError) -> Unit {
	return fun(error: IUniError) {
		resolve(XAllResponse<APIResponse<Number>>(response = null, error = error))
	}
}

/**
 * The complete callback only logs the URL and the raw result.
 */
fun phoneCodeRequestErrorAdapter(options: XOptions): (res: Any) -> Unit
{
	return fun(res: Any) {
		console.log("request:complete:" + options.url, res);
		return;
	}
}

open class RequestTypeToken1 : TypeToken<APIResponse<Number>>()

open class RequestTypeToken7 : TypeToken<Number>()

open class RequestTypeToken : TypeToken<APIResponse<Number>>()

/**
 * Copies the XOptions fields into RequestOptions and sends them through NetworkManager. The type
 * token tells the listener to parse the body as APIResponse<Number>. When xId is set, the task is
 * stored under it with setTask.
 */
fun phoneCodeExecutor(sendOptions: XOptions) = fun(resolve: (value: XAllResponse<APIResponse<Number>>) -> Unit, _reject: (reason: Any?) -> Unit) {
  val resolveAdapter = phoneCodeResolveAdapter(resolve)
  val rejectAdapter = phoneCodeRejectAdapter(resolve)
  val requestErrorAdapter = phoneCodeRequestErrorAdapter(sendOptions)
  val requestOptions = RequestOptions(url = sendOptions.url, data = sendOptions.data, header = sendOptions.header, method = sendOptions.method, timeout = sendOptions.timeout, withCredentials = sendOptions.withCredentials, firstIpv4 = sendOptions.firstIpv4, success = resolveAdapter, fail = rejectAdapter, complete = requestErrorAdapter);
  val task = 
    NetworkManager.getInstance().request(
      requestOptions, RequestNetworkListener<APIResponse<Number>>(requestOptions, RequestTypeToken().type, RequestTypeToken().rawType.name))
  if (sendOptions.xId != null) {
    setTask(sendOptions.xId, task)
  }
  Unit
  
}

suspend fun phoneCodeRequest(instanceConfig: XOptions): UTSPromise<Number> {

	val types = RequestTypeToken1().type
		val baseUrl = uni.UNI14A7906.baseUrl;
		// Base settings: a 30000 ms timeout and an empty header object. assignConfig later
		// combines them with instanceConfig.
		val config = XBaseRequestOptions(baseUrl = baseUrl, header = UTSJSONObject(), timeout = 30000);
		val resultFunction = XRequestOptions<APIResponse<Number>, Number>(onRequest = XRequestOnRequest, onRequestEnd = XRequestOnRequestEnd, onRequestError = PhoneCodeErrorToast(), onRequestMonitor = PhoneCodeSuccessCheck(), onRequestMonitorError = PhoneCodeMonitorError(), onSuccess = ToGenericType(PhoneCodeNumberTypeToken().type));
		val typeTest = RequestTypeToken7().type;
		return wrapUTSPromise(suspend w@{
			val loading = instanceConfig.loading;
			val loadingTitle = instanceConfig.loadingTitle;
			// Without loadingTitle the spinner title stays empty. Without loadingMask the mask
			// defaults to true.
			var loadingTITLE = "";
			if (loadingTitle != null) {
				loadingTITLE = loadingTitle
			}
			var boolLoading = true;
			val loadingMask = instanceConfig.loadingMask;
			if (loadingMask != null) {
				boolLoading = loadingMask
			}
			// Only an explicit true shows the spinner, so null counts as off. Every exit below
			// repeats this check before hiding it.
			if (loading == true) {
				showLoading(ShowLoadingOptions(title = loadingTITLE, mask = boolLoading));
			}
			val sendConfig = assignConfig(config, instanceConfig);
			val configOptions = sendConfig
			val onRequest = resultFunction.onRequest
			val onRequestEnd = resultFunction.onRequestEnd
			val onRequestError = resultFunction.onRequestError
			val onRequestMonitor = resultFunction.onRequestMonitor
			val onRequestMonitorError = resultFunction.onRequestMonitorError
			val onSuccess = resultFunction.onSuccess
			val options = onRequest(configOptions);
			// This await resolves for both success and failure, because both adapters call
			// resolve.
			val requestAll = await(UTSPromise<XAllResponse<APIResponse<Number>>>(phoneCodeExecutor(options)));
			val requestAllError = requestAll.error
			if (requestAllError != null) {
				if (loading == true) {
					hideLoading()
				}
				onRequestError(requestAllError, null);
				throw UTSError(requestAllError.errMsg)
			}
			// With no error, the value came from resolveAdapter, which always fills response.
			var response = requestAll.response!!;
			var requestEndResult = await(onRequestEnd(response));
			if (requestEndResult == false) {
				// onRequestEnd 返回 false 时中止请求
				if (loading == true) {
					hideLoading()
				}
				val requestEndError = UniError("xsd-request", response.statusCode, "request_fail: onRequestEnd is not true");
				onRequestError(requestEndError, response);
				throw UTSError(requestEndError.errMsg)
			} else if (requestEndResult == null) {
				// onRequestEnd 返回 null 时重新发起请求
				val sendOptions = onRequest(options);
				val executorResult = await(UTSPromise<XAllResponse<APIResponse<Number>>>(phoneCodeExecutor(sendOptions)));
				val executorError = executorResult.error
				if (executorError != null) {
					if (loading == true) {
						hideLoading()
					}
					onRequestError(executorError, null);
					throw UTSError(executorError.errMsg)
				}
				response = executorResult.response!!;
			}
			// A body that failed to parse, or was empty, is reported to onRequestError together
			// with the response.
			if (response.data == null) {
				if (loading == true) {
					hideLoading()
				}
				var responseResult = response;
				val responseDataError = UniError("xsd-request", response.statusCode, "request_fail: response.data is null");
				onRequestError(responseDataError, responseResult);
				throw UTSError(responseDataError.errMsg)
			}
			val data = response.data!!
			// When the monitor rejects, only onRequestMonitorError is called, with the data.
			// monitorError's message is thrown but never passed to a hook.
			val bool = onRequestMonitor(data);
			if (!bool) {
				if (loading == true) {
					hideLoading()
				}
				val monitorError = UniError("xsd-request", response.statusCode, "request_fail: onRequestMonitor is not true");
				onRequestMonitorError(data);
				throw UTSError(monitorError.errMsg)
			}

			if (loading == true) {
				hideLoading()
			}
			// onSuccess's result is converted to Number using the RequestTypeToken7 token.
			return@w UTSObject.toGenericType<Number>(onSuccess(data), typeTest);
		})
}
