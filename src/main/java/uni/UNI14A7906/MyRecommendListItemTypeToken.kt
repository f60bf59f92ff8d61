/*
 * Subclassing keeps the generic item-array type available at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

open class MyRecommendListItemTypeToken : TypeToken<UTSArray<MyRecommendListItemType>>() {}
