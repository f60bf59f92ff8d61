/*
 * Token whose raw class name JsonObjectRequestWithConfig hands to RequestNetworkListener.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

internal class JsonObjectResponseRawTypeToken: TypeToken<APIResponse<UTSJSONObject>>() {}
