/*
 * TypeToken subclass that supplies the full generic APIResponse type to XRequestExecutorAlt's
 * listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class XRequestExecutorAltResponseTypeToken : TypeToken<APIResponse<UTSJSONObject>> {
    constructor() : super() {}
}
