/*
 * Builds the base and per-request option objects for a config request and runs them, together with
 * the caller's instance options, through the suspend request call. wrapUTSPromise bridges that
 * suspend call to the returned promise.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions

fun initConfigRequest(instanceConfig: XOptions): UTSPromise<ConcatConfigType> {
  val baseOptions = XBaseRequestOptions(
    baseUrl,
    UTSJSONObject(),
    30000
  )
  val requestOptions = XRequestOptions<APIResponse<ConcatConfigType>, ConcatConfigType>(
    XRequestOnRequest,
    ConfigRequestEnd(),
    ConfigRequestErrorToast(),
    ConfigResponseOk(),
    ConfigMonitorError(),
    ConfigGenericMapper(ConfigTypeToken().type)
  )
  return wrapUTSPromise(suspend {
    x_request_suspend_lambda(
      // 实例的配置
      instanceConfig,
      baseOptions,
      requestOptions
    )
  })
}
