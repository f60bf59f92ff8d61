/*
 * Captures UTSArray<PosterListItemType> as a Gson type token for runtime generic conversion.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class RecommendListType : TypeToken<UTSArray<PosterListItemType>>()
