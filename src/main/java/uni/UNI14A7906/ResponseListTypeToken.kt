/*
 * Subclassing TypeToken keeps UTSArray<IntervalMessageItemType> available at runtime for generic
 * conversion.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal open class ResponseListTypeToken : TypeToken<UTSArray<IntervalMessageItemType>>() {}
