/*
 * Converts a response's data field into the generic type given at construction.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

internal class GenericConverter(private val genericType: Type?) : (APIResponse<*>) -> Any? {
    override fun invoke(response: APIResponse<*>): Any? {
        // genericType must be non-null here, or the call throws.
        return UTSObject.toGenericType(response.data, genericType!!)
    }
}
