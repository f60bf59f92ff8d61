package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

/**
 * Converts the response payload to the captured generic type.
 */
internal class ToGenericData(private val genericType: Type?) : (APIResponse<*>) -> Any? {
    override fun invoke(response: APIResponse<*>): Any? {
        // Throws if no generic type was captured, because the non-null assertion runs before the
        // conversion.
        return UTSObject.toGenericType(response.data, genericType!!)
    }
}
