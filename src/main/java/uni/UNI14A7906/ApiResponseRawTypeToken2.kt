/*
 * Captures APIResponse<UserInfoType> with its type argument kept, for use by RequestStarter2.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal class ApiResponseRawTypeToken2 : TypeToken<APIResponse<UserInfoType>>() {}
