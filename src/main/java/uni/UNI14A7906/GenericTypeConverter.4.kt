/*
 * Converts a response's data to the type in genericTypeT, and throws at the not-null assertion
 * when that type is null.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

class GenericTypeConverter (
    private val genericTypeT: Type?,
): (APIResponse<*>) -> Any? {
    override fun invoke(response: APIResponse<*>): Any? {
        return UTSObject.toGenericType(response.data, genericTypeT!!);
    }
}
