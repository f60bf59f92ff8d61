/*
 * An anonymous TypeToken subclass keeps the list's generic element type readable at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal val ArticleListArrayTypeToken = object : TypeToken<UTSArray<RecommendListItemType>>() {

}
