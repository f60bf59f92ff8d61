/*
 * TypeToken subclass whose raw type name is passed by XRequestExecutorAlt to
 * RequestNetworkListener.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class XRequestExecutorAltResponseRawTypeToken : TypeToken<APIResponse<UTSJSONObject>> {
    constructor() : super() {}
}
