/*
 * Captures the full generic response type for the network listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal class ThemeListRetryResponseTypeToken : TypeToken<APIResponse<UTSArray<ThemeItemType>>>() {
}
