/*
 * TypeToken subclass whose raw type name XRequestExecutor passes to RequestNetworkListener.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class XRequestExecutorResponseRawTypeToken : TypeToken<APIResponse<UTSJSONObject>> {
    constructor() : super() {}
}
