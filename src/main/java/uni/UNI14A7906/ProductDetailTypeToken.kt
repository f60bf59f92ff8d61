/*
 * Gson type token that captures ProductDetailType for generic deserialization.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

internal class ProductDetailTypeToken : TypeToken<ProductDetailType>() {
}
