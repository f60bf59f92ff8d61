/*
 * Gson type token that carries ThemeItemType for generic-aware JSON deserialization.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class ThemeItemTypeToken : TypeToken<ThemeItemType>() {
}
