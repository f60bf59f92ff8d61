package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

// Converts the raw response data into the captured generic type.
class CoinPriceListTypeConverter(private val genericType: Type?) : (APIResponse<*>) -> Any? {
    /**
     * Throws if built with a null genericType, since the type is asserted non-null.
     */
    override operator fun invoke(response: APIResponse<*>): Any? {
        return UTSObject.toGenericType<UTSArray<PurchasePriceItemType>>(response.data, genericType!!)
    }
}
