/*
 * Converts a response's data field into the given generic type, which must not be null.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

class GenericTypeConverter(private val genericTypeT: Type?) : (APIResponse<*>) -> Any? {
    override fun invoke(response: APIResponse<*>): Any? {
        return UTSObject.toGenericType(response.data, genericTypeT!!);
    }
}
