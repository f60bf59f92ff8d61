/*
 * Token whose raw class name JsonObjectRequestExecutor passes to RequestNetworkListener.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

internal open class JsonObjectApiResponseRawTypeToken : TypeToken<APIResponse<UTSJSONObject>>()
