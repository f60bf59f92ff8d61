/*
 * TypeToken subclass giving XRequestExecutor the full generic response type for its listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class XRequestExecutorResponseTypeToken : TypeToken<APIResponse<UTSJSONObject>> {
    constructor() : super() {}
}
