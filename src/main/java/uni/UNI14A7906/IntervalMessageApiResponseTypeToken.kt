/*
 * Gson token whose getType gives IntervalMessageXRequestExecutor the full generic interval list
 * response type.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal open class IntervalMessageApiResponseTypeToken : TypeToken<APIResponse<UTSArray<IntervalMessageItemType>>>() {}
