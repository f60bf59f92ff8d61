/*
 * Converts an APIResponse's data payload into the type given at construction, using
 * UTSObject.toGenericType.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

class GenericResponseConverter(
    private val genericTypeT: Type?
) : (APIResponse<*>) -> Any? {
    override fun invoke(response: APIResponse<*>): Any? {
        val res = response.data
        // The !! throws NullPointerException when the converter was built with a null type.
        val result = UTSObject.toGenericType(res, genericTypeT!!)
        return result
    }
}
