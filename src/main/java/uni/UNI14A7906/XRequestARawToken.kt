/*
 * Captures APIResponse<Boolean> so the caller can read its raw class name.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal class XRequestARawToken : TypeToken<APIResponse<Boolean>>() {
}
