/*
 * Captures the full generic type UTSArray of RecommendListItemType so reflection-based parsing can
 * target it.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal class RecommendListTypeToken : TypeToken<UTSArray<RecommendListItemType>>()
