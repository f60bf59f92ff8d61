/*
 * Gson TypeToken that captures the nullable UTSJSONObject type at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class UserPermissionListTypeToken: TypeToken<UTSJSONObject?>() {}
