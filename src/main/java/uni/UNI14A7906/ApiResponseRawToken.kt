/*
 * Subclassing TypeToken keeps the generic type; XRequestInvoker passes its rawType name to the
 * listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal class ApiResponseRawToken : TypeToken<APIResponse<UTSArray<String>>>()
