/*
 * Captures GlobalUreadCountType as a Gson TypeToken so its generic type survives at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class GlobalUnreadCountTypeToken : TypeToken<GlobalUreadCountType>() {
}
