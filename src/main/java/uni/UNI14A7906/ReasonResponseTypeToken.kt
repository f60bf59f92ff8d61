/*
 * Captures the full parameterized type APIResponse<UTSArray<ReasonItemType>>, which erasure would
 * otherwise hide at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal class ReasonResponseTypeToken: TypeToken<APIResponse<UTSArray<ReasonItemType>>>() {
}
