/*
 * Captures the full generic type APIResponse<Boolean> for parsing request responses.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal class XRequestAResponseToken : TypeToken<APIResponse<Boolean>>() {
}
