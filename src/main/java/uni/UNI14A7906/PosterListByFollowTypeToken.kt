/*
 * Captures UTSArray<RecommendListItemType> as a runtime type despite generic erasure.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class PosterListByFollowTypeToken : TypeToken<UTSArray<RecommendListItemType>>() {
}
