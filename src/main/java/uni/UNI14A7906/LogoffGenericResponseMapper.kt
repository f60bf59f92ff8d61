/*
 * Converts a response's data field to genericType with UTSObject.toGenericType; genericType must
 * be non-null when invoked.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

class LogoffGenericResponseMapper(private val genericType: Type?): (APIResponse<Boolean?>) -> Boolean? {
    override fun invoke(response: APIResponse<Boolean?>): Boolean? {
        return UTSObject.toGenericType(response.data, genericType!!)
    }
}
