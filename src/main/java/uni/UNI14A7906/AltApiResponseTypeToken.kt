/*
 * Captures the full parameterized APIResponse<UTSJSONObject> type for reflection-based response
 * parsing.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

internal open class AltApiResponseTypeToken : TypeToken<APIResponse<UTSJSONObject>>()
