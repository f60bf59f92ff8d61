package uni.UNI14A7906

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions
import uts.sdk.modules.xsdRequest.assignConfig

/**
 * Runs one request through a fixed pipeline and resolves to a Boolean; every failure path hides
 * the loading indicator (when shown) and throws UTSError.
 */
fun xRequestPromise(instanceConfig: XOptions): UTSPromise<Boolean> {
    val type = object: TypeToken<Boolean>() {}.type
    val base = XBaseRequestOptions(baseUrl = getBaseUrl(), header = UTSJSONObject(), timeout = 30000)
    val onRequest: (options: XOptions) -> XOptions = { value ->
        value
    }
    val xrequestOptions = XRequestOptions<APIResponse<Boolean>, Boolean>(
        onRequest,
        AddViewCountRequestEnd,
        AddViewCountRequestError,
        updateViewCountSuccessCheck,
        ViewCountErrorLogger,
        ViewCountResponseMapper(type)
    )
    return wrapUTSPromise(suspend w@{
        val genericType = object: TypeToken<Boolean>() {}.type
        if (instanceConfig.loading == true) {
            showLoading(ShowLoadingOptions(title = instanceConfig.loadingTitle ?: "", mask = instanceConfig.loadingMask ?: true))
        }
        // The caller's options are merged over the base defaults (30000 ms timeout, empty header)
        // before onRequest sees them.
        val options = xrequestOptions.onRequest(assignConfig(base, instanceConfig)) as XOptions
        var resp: XAllResponse<APIResponse<Boolean>> = UTSPromise<XAllResponse<APIResponse<Boolean>>>(updateViewCountRequestA(options)).await()
        val err = resp.error
        if (err != null) {
            if (instanceConfig.loading == true) {
                hideLoading()
            }
            xrequestOptions.onRequestError(err, null)
            throw UTSError(err.errMsg);
        }
        var res = resp.response!!
        // A tri-state answer: true continues, false fails, null or any other value triggers
        // exactly one retry with re-prepared options.
        val end = (xrequestOptions.onRequestEnd(res) as UTSPromise<Boolean?>).await()
        if (end == true) {
        } else if (end == false) {
            if (instanceConfig.loading == true) {
                hideLoading()
            }
            val e = UniError(errSubject = "xsd-request", errCode = res.statusCode, errMsg = "request_fail: onRequestEnd is not true")
            xrequestOptions.onRequestError(e, res)
            throw UTSError(e.errMsg);
        } else {
            // onRequestEnd gave no answer: prepare the options again and repeat the request once
            val oo = xrequestOptions.onRequest(options) as XOptions
            // The retry result is not passed back through onRequestEnd, so a second unanswered end
            // never loops.
            resp = UTSPromise<XAllResponse<APIResponse<Boolean>>>(updateViewCountRequestB(oo)).await()
            val errRetry = resp.error
            if (errRetry != null) {
                if (instanceConfig.loading == true) {
                    hideLoading()
                }
                xrequestOptions.onRequestError(errRetry, null)
                throw UTSError(errRetry.errMsg);
            }
            res = resp.response!!
        }
        // A response with null data fails even with a success status code; onSuccess is never
        // reached with null.
        if (res.data == null) {
            if (instanceConfig.loading == true) {
                hideLoading()
            }
            val e = UniError(errSubject = "xsd-request", errCode = res.statusCode, errMsg = "request_fail: response.data is null")
            xrequestOptions.onRequestError(e, res)
            throw UTSError(e.errMsg);
        }
        // Only an exact true passes; on failure onRequestMonitorError gets the data, not
        // onRequestError.
        val ms = xrequestOptions.onRequestMonitor(res!!.data!!) as Boolean
        if (ms != true) {
            if (instanceConfig.loading == true) {
                hideLoading()
            }
            val e = UniError(errSubject = "xsd-request", errCode = res.statusCode, errMsg = "request_fail: onRequestMonitor is not true")
            xrequestOptions.onRequestMonitorError(res!!.data!!)
            throw UTSError(e.errMsg);
        } else {
            if (instanceConfig.loading == true) {
                hideLoading()
            }
            // Loading is hidden before onSuccess runs, so a throw inside it leaves no indicator
            // open.
            return@w UTSObject.toGenericType<Boolean>(xrequestOptions.onSuccess(res.data!!), genericType)
        }
    })
}

/**
 * Returns true only when the remote version number is greater than the installed code, after
 * opening the upgrade dialog; a missing config value gives false.
 */
suspend fun checkUpgrade(): Boolean {
	val key = configCode.getString("APP_VERSION")!!;
	val appVersion = getConfigValueByKey(key)
	if (appVersion != null) {
	  val info = getCurrentNo() as CurrentVersionType;
	  val appVersionStr =
	  JSON.stringify(appVersion);
	  // The config value is round-tripped through JSON text to turn an untyped object into
	  // AppVersionInfoType.
	  val appVersionInfo = JSON.parse<AppVersionInfoType>(appVersionStr);
	  console.log("appVersion", appVersionInfo);
	  if (appVersionInfo!!.version > info.appVersionCode) {
		console.log("appVersion update");
		openDialogPage(OpenDialogPageOptions(
		  url = "/pages/upgrade/upgrade",
		  animationType = "fade-in"
		))
		return true;
	  }
	}
	return false;
  }
