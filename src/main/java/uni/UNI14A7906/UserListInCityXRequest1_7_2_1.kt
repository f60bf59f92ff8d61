/*
 * Success callback for UserListInCityXRequest1_7_2: it wraps the RequestSuccess in an XAllResponse
 * with error set to null and passes it to the shared resolve function.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class UserListInCityXRequest1_7_2_1(
    val resolve: (data: XAllResponse<APIResponse<UTSArray<CityUserListItemType>>>) -> Unit,
): Function1<RequestSuccess<APIResponse<UTSArray<CityUserListItemType>>>, Unit> {
        /**
         * Setting response and leaving error null is what marks this XAllResponse as a success to
         * the caller.
         */
        override operator fun invoke(response: RequestSuccess<APIResponse<UTSArray<CityUserListItemType>>>): Unit {
            resolve(XAllResponse(response = response, error = null))
        }
}
