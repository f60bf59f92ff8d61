/*
 * Converts a parsed response's data to the held type. A null genericType throws at the non-null
 * assertion.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

class GenericDataConverter(
    private val genericType: Type?
) : (APIResponse<*>) -> Any? {

    override fun invoke(parsed: APIResponse<*>): Any? {
        return UTSObject.toGenericType(parsed.data, genericType!!)
    }
}
