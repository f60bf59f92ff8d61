/*
 * Builds and starts a user info request. It sets up base options with an empty header object and a
 * 30000 ms timeout. It wires the request hooks into XRequestOptions. It then hands both, along
 * with the instance config, to UserInfoXRequestExecute, whose suspend invoke is wrapped into the
 * returned UTSPromise.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions

class UserInfoXRequest(private val instanceConfig: XOptions) {
    open fun invoke(): UTSPromise<UserInfoType> {
        // The captured type lets the onSuccess hook map the raw response into UserInfoType.
        val type = object : TypeToken<UserInfoType>() {}.type
        var requestParams: UTSJSONObject = UTSJSONObject()
        var baseUrl: String = getBaseUrl()

        // The empty requestParams object is the header, so no headers are added at this level.
        val baseOptions = XBaseRequestOptions(
            baseUrl = baseUrl,
            header = requestParams,
            timeout = 30000
        )
        val xRequestOptions = XRequestOptions<APIResponse<UserInfoType>, UserInfoType>(
            onRequest = { config -> XRequestOnRequest(config) },
            onRequestEnd = { response -> GetUserInfoSuccess(response) },
            onRequestError = { error, response -> GetUserInfoFailToast(error, response) },
            onRequestMonitor = { response -> GetUserInfoSuccessCheck(response) },
            onRequestMonitorError = { response -> GetUserInfoMonitorError(response) },
            onSuccess = { response -> GenericTypeMapper(type)(response) }
        )
        val execute = UserInfoXRequestExecute(
            instanceConfig,
            baseOptions,
            xRequestOptions
        )

        return wrapUTSPromise(suspend { execute.invoke() })
    }
}
