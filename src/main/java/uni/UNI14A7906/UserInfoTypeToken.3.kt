/*
 * Gson type token whose subclassing captures UserInfoType for deserializing responses.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

open class UserInfoTypeToken : TypeToken<UserInfoType>()
