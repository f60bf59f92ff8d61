/*
 * TypeToken that captures APIResponse<UTSArray<CityUserListItemType>>; its type is given to
 * RequestNetworkListener as the response type to parse.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

private typealias GenericType_UserListInCityXRequest1_7_2_4 = APIResponse<UTSArray<CityUserListItemType>>
class UserListInCityXRequest1_7_2_4: TypeToken<GenericType_UserListInCityXRequest1_7_2_4>() {}
