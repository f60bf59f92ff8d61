/*
 * TypeToken for the bare array of PosterListItemType, without the APIResponse wrapper.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class RecommendListXRequestTypeToken: TypeToken<UTSArray<PosterListItemType>>()
