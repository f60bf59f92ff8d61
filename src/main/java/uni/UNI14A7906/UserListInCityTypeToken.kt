/*
 * Gson type token that keeps the UTSArray element type, CityUserListItemType, at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class UserListInCityTypeToken : TypeToken<UTSArray<CityUserListItemType>>() {}
