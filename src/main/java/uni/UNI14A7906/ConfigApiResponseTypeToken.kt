/*
 * Captures the full generic type APIResponse<ConcatConfigType> as a Gson type token at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal class ConfigApiResponseTypeToken: TypeToken<APIResponse<ConcatConfigType>>() {}
