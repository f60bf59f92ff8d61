/*
 * Runs one member info request as a promise and converts the result to MemberSmInfoType. The xReq
 * hooks are called in a fixed order: onRequest prepares the options, the request runs,
 * onRequestEnd decides to stop, retry once or continue, the data is checked for null,
 * onRequestMonitor checks it, and onSuccess maps it. When the caller's config sets loading to
 * true, a loading indicator is shown first. Every exit then hides it, whether the request fails or
 * succeeds.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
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

/**
 * The promise rejects with a UTSError carrying the errMsg of the failure that stopped the chain.
 */
fun smInfoPromise(
	instanceConfig: XOptions
): UTSPromise<MemberSmInfoType> {
	val smInfo_responseDataType = object : TypeToken<MemberSmInfoType>() {}.type
	val baseOptions = XBaseRequestOptions(
		baseUrl,
		UTSJSONObject(),
		30000
	)
	val xReq = XRequestOptions<APIResponse<MemberSmInfoType?>, MemberSmInfoType>(XRequestOnRequest, SmInfoRequestEndHandler, SmInfoErrorToast, SmInfoSuccessCheck, SmInfoMonitorErrorHandler, SmInfoGenericMapper(smInfo_responseDataType))
	return wrapUTSPromise<MemberSmInfoType>(suspend w@{
		val smInfo_responseDataType = object : TypeToken<MemberSmInfoType>() {}.type
			val loading = instanceConfig.loading
			val loadingTitle:String? = instanceConfig.loadingTitle
			val loadingMask = instanceConfig.loadingMask
			// The title and mask fall back to defaults when the caller leaves them null, so only
			// the loading flag is required.
			val loadingOption = ShowLoadingOptions(
				title = loadingTitle ?: "",
				mask = loadingMask ?: true
			)
			// The indicator is shown only when loading is exactly true; null and false both skip
			// it.
			if (loading == true) {
				uni_showLoading(loadingOption)
			}
			// The caller's instanceConfig is merged over the fixed base options before onRequest
			// sees it.
			val config = assignConfig(baseOptions, instanceConfig)
			val req = xReq
			val on_request = req.onRequest
			val onRequestEnd = req.onRequestEnd
			val onRequestError = req.onRequestError
			val onRequestMonitor = req.onRequestMonitor
			val onRequestMonitorError = req.onRequestMonitorError
			val onSuccess = req.onSuccess
			val firstOptions = on_request(config) as XOptions
			val firstReqRes = UTSPromise<XAllResponse<APIResponse<MemberSmInfoType?>>>(SmInfoRequestInvoker(firstOptions)).await()
			// The indicator is hidden before onRequestError runs and the error is thrown, so a
			// failed request never leaves it on screen.
			if (firstReqRes.error != null) {
				if (loading == true) {
					uni_hideLoading()
				}
				onRequestError(firstReqRes.error!!, null)
				throw UTSError(firstReqRes.error!!.errMsg)
			}
			var response = firstReqRes.response!!
			// onRequestEnd gives three outcomes: false fails the request, null sends it once more,
			// and true keeps the first response.
			val boolOrNull = (onRequestEnd(response) as UTSPromise<Boolean?>).await()
			if (boolOrNull == false) {
				if (loading == true) {
					uni_hideLoading()
				}
				val error = UniError("xsd-request", response.statusCode, "request_fail: onRequestEnd is not true")
				onRequestError(error, response)
				throw UTSError(error.errMsg)
			} else if (boolOrNull == null) {
				// a null result from onRequestEnd sends the request once more
				val resetOptions = on_request(firstOptions) as XOptions
				val secondReqRes = UTSPromise<XAllResponse<APIResponse<MemberSmInfoType?>>>(SmInfoRequestInvokerAlt(resetOptions)).await()
				if (secondReqRes.error != null) {
					if (loading == true) {
						uni_hideLoading()
					}
					onRequestError(secondReqRes.error!!, null)
					throw UTSError(secondReqRes.error!!.errMsg)
				}
				response = secondReqRes.response!!
			}
			val _responseData = response.data
			if (_responseData == null) {
				if (loading == true) {
					uni_hideLoading()
				}
				val error = UniError("xsd-request", response.statusCode, "request_fail: response.data is null")
				onRequestError(error, response)
				throw UTSError(error.errMsg)
			}
			// A false result here calls onRequestMonitorError with only the data, not
			// onRequestError.
			val started = onRequestMonitor(_responseData) as Boolean
			if (!started) {
				if (loading == true) {
					uni_hideLoading()
				}
				val error = UniError("xsd-request", response.statusCode, "request_fail: onRequestMonitor is not true")
				onRequestMonitorError(_responseData)
				throw UTSError(error.errMsg)
			}
			// On success the indicator is hidden before onSuccess maps the data.
			if (loading == true) {
				uni_hideLoading()
			}
			val smInfo_responseData = onSuccess(_responseData)
			// The mapped value is converted with the type token, because the generic type is
			// erased at runtime.
			return@w UTSObject.toGenericType<MemberSmInfoType>(smInfo_responseData, smInfo_responseDataType)
		}
	)
}
