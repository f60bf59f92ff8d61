/*
 * Captures the full generic type APIResponse<UserInfoType> at runtime through a TypeToken
 * subclass.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal class ApiResponseRawTypeToken : TypeToken<APIResponse<UserInfoType>>() {}
