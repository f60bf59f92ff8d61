/*
 * Converts a response's data field to the generic type given at construction; if genericTypeT is
 * null, the !! throws.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

class LogoutResponseMapper(
    private val genericTypeT: Type?
) : (APIResponse<*>) -> Any? {
    override fun invoke(response: APIResponse<*>): Any? {
        val data = response.data
        return UTSObject.toGenericType(data, genericTypeT!!);
    }
}
