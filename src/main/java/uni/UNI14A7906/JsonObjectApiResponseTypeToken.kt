/*
 * Token giving JsonObjectRequestExecutor the full APIResponse<UTSJSONObject> type for
 * RequestNetworkListener.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

internal open class JsonObjectApiResponseTypeToken : TypeToken<APIResponse<UTSJSONObject>>()
