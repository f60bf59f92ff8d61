/*
 * Carries the generic type UTSArray<ProductItemType> for Gson deserialization.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class RecommendProductListTypeToken : TypeToken<UTSArray<ProductItemType>>() {
}
