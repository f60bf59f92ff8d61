/*
 * Subclasses TypeToken to capture UTSArray<ProductItemType>, so the element type survives erasure
 * during conversion.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class ProductListTypeToken : TypeToken<UTSArray<ProductItemType>>() {}
