/*
 * Gson type token that captures the generic type of a product item array.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal class ProductListArrayTypeToken : TypeToken<UTSArray<ProductItemType>>() {
}
