/*
 * Gives the Boolean update-user-info result a Gson TypeToken for runtime generic conversion.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

typealias UpdateUserInfoResultType = Boolean;

class UpdateUserInfoType: TypeToken<UpdateUserInfoResultType>() {}
