/*
 * Gson token for the interval list response; IntervalMessageXRequestExecutor reads only its raw
 * class name.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal open class IntervalMessageApiResponseRawTypeToken : TypeToken<APIResponse<UTSArray<IntervalMessageItemType>>>() {}
