/*
 * Caches the reflected ProductDetailType, which is resolved once at initialization.
 */
package uni.UNI14A7906

import java.lang.reflect.Type

internal val productDetailDataType: Type = resolveProductDetailDataType()
