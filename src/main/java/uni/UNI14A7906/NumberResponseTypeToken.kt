/*
 * Captures the full generic type APIResponse<Number> so a response body can be parsed.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal class NumberResponseTypeToken : TypeToken<APIResponse<Number>>() {}
