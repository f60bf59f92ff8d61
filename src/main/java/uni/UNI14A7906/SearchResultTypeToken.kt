/*
 * Captures the generic type of a product list for reflection-based conversion.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class SearchResultTypeToken: TypeToken<UTSArray<ProductItemType>>() {
}
