/*
 * Subclassing TypeToken captures APIResponse<UTSArray<String>> as a full Type for
 * RequestNetworkListener.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal class AltApiResponseToken : TypeToken<APIResponse<UTSArray<String>>>()
