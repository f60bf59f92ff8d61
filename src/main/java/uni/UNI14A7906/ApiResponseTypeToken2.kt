/*
 * Captures APIResponse<UserInfoType> at runtime through TypeToken, for RequestStarter2's network
 * listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal class ApiResponseTypeToken2 : TypeToken<APIResponse<UserInfoType>>() {}
