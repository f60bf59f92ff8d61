/*
 * Builds the reflected ProductDetailType that productDetailDataType caches.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken
import java.lang.reflect.Type

internal fun resolveProductDetailDataType(): Type {
    return object : TypeToken<ProductDetailType>() {
}
.getType()
}
