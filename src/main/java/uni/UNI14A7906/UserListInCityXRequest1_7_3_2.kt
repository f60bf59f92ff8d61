/*
 * Fail callback: it resolves with an XAllResponse whose error is the RequestFail and whose
 * response is null, so failures never reach _reject.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class UserListInCityXRequest1_7_3_2(
    val resolve: (data: XAllResponse<APIResponse<UTSArray<CityUserListItemType>>>) -> Unit,
): Function1<RequestFail, Unit> {
        override operator fun invoke(error: RequestFail): Unit {
            resolve(XAllResponse(response = null, error = error))
        }
}
