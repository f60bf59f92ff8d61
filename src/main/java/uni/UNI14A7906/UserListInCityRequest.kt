/*
 * Builds the base options and hook set for the city user list request, then hands both to
 * userListInCityRequestBody with the caller's config.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.XRequestOptions

fun userListInCityRequest (instanceConfig : XOptions) : UTSPromise<UTSArray<CityUserListItemType>>   {
    // The anonymous TypeToken subclass keeps the generic element type at runtime, so the success
    // hook can produce a UTSArray<CityUserListItemType> rather than untyped objects.
    val responseType = object : TypeToken<UTSArray<CityUserListItemType>>() {}.type
    val baseOptions = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000)
    val xRequestOptions = XRequestOptions<APIResponse<UTSArray<CityUserListItemType>>, UTSArray<CityUserListItemType>>(onRequest = XRequestOnRequest, onRequestEnd = UserListInCityResponseHandler, onRequestError = ::UserListInCityXRequest1_3, onRequestMonitor = ::UserListInCityXRequest1_4, onRequestMonitorError = ::UserListInCityXRequest1_5, onSuccess = UserListInCityXRequest1_6<UTSArray<CityUserListItemType>>(responseType))
    return userListInCityRequestBody(instanceConfig, baseOptions, xRequestOptions)
}
