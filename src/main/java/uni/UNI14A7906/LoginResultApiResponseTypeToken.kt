/*
 * Gson token that captures the generic APIResponse<LoginResultType> type past erasure at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal class LoginResultApiResponseTypeToken: TypeToken<APIResponse<LoginResultType>>() {}
