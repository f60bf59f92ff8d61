/*
 * TypeToken for the same APIResponse type; only its raw type's class name is read and passed to
 * RequestNetworkListener.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

private typealias GenericType_UserListInCityXRequest1_7_2_5 = APIResponse<UTSArray<CityUserListItemType>>
class UserListInCityXRequest1_7_2_5: TypeToken<GenericType_UserListInCityXRequest1_7_2_5>() {}
