/*
 * Captures the UserInfoType type at runtime through a Gson-style TypeToken subclass.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal class UserInfoTypeToken : TypeToken<UserInfoType>() {}
