/*
 * Captures APIResponse<UTSArray<ReasonItemType>> so that its raw class can be read at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal class ReasonResponseRawTypeToken: TypeToken<APIResponse<UTSArray<ReasonItemType>>>() {
}
