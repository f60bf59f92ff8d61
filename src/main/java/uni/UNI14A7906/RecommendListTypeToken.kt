/*
 * Captures the full generic type of an array of recommend-list items, so conversion keeps the
 * element type.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class RecommendListTypeToken : TypeToken<UTSArray<RecommendListItemType>>() {
}
