/*
 * Captures the generic response type so its raw class can be read.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal class ThemeListResponseRawTypeToken : TypeToken<APIResponse<UTSArray<ThemeItemType>>>() {
}
