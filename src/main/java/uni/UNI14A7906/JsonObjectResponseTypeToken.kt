/*
 * Token supplying JsonObjectRequestWithConfig the full generic APIResponse<UTSJSONObject> type at
 * runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

internal class JsonObjectResponseTypeToken: TypeToken<APIResponse<UTSJSONObject>>() {}
