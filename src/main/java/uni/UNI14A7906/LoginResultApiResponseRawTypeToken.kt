/*
 * Gson token that keeps APIResponse<LoginResultType> whole at runtime, past type erasure.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal class LoginResultApiResponseRawTypeToken: TypeToken<APIResponse<LoginResultType>>() {}
