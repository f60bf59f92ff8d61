/*
 * Gson TypeToken subclass that keeps the full generic type UTSArray<CityUserListItemType>
 * available at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

private typealias GenericType_UserListInCityXRequest1_7_1 = UTSArray<CityUserListItemType>
class UserListInCityXRequest1_7_1: TypeToken<GenericType_UserListInCityXRequest1_7_1>() {}
