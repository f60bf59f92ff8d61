package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions

fun userListInCityRequest (instanceConfig : XOptions) : UTSPromise<UTSArray<CityUserListItemType>>   {
    val responseType = object : TypeToken<UTSArray<CityUserListItemType>>() {}.type
    // Requests use the shared baseUrl with empty params and 30000 as the third argument.
    val baseOptions = XBaseRequestOptions(path = baseUrl, params = UTSJSONObject(), 30000)
    // The hooks run in the order set by userListInCityRequestBody. onSuccess is cast so it fits
    // the generic hook slot.
    val xRequestOptions = XRequestOptions(onRequest = UserListInCityOnRequest, onRequestEnd = UserListInCityOnRequestEnd, onRequestError = UserListInCityOnRequestError, onRequestMonitor = UserListInCityOnRequestMonitor, onRequestMonitorError = UserListInCityOnRequestMonitorError, onSuccess = UserListInCityOnSuccess(responseType) as (UTSJSONObject) -> Any?)
    return userListInCityRequestBody(instanceConfig, baseOptions, xRequestOptions)
}
