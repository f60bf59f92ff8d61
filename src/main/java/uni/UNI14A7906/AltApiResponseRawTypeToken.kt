/*
 * Captures the parameterized APIResponse<UTSJSONObject> type so its raw class can be read at
 * runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

internal open class AltApiResponseRawTypeToken : TypeToken<APIResponse<UTSJSONObject>>()
