/*
 * Captures the generic array-of-ThemeItemType type for typed conversion at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal class ThemeListTypeToken : TypeToken<UTSArray<ThemeItemType>>() {
}
