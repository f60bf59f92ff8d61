/*
 * Subclassing TypeToken keeps the generic type; its rawType name is passed to
 * RequestNetworkListener.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal class AltApiResponseRawToken : TypeToken<APIResponse<UTSArray<String>>>()
