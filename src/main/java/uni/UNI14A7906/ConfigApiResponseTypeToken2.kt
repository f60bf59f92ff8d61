/*
 * A separate Gson type-token class that captures the same APIResponse<ConcatConfigType> type.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal class ConfigApiResponseTypeToken2: TypeToken<APIResponse<ConcatConfigType>>() {}
