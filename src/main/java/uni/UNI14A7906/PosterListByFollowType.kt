/*
 * Type token for the generic UTSArray of RecommendListItemType, kept at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class PosterListByFollowType: TypeToken<UTSArray<RecommendListItemType>>()
