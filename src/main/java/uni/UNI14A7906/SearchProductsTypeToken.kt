/*
 * Captures the UTSArray<ProductItemType> generic type so it is available at runtime for
 * conversion.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class SearchProductsTypeToken : TypeToken<UTSArray<ProductItemType>>() {}
