/*
 * Converts a response's untyped data to the Type held in genericTypeT; a null genericTypeT makes
 * invoke throw.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

class UpdatePermissionGenericData(
    val genericTypeT: Type?
) : Function1<APIResponse<*>, Any?> {
    override fun invoke(response: APIResponse<*>): Any? {
        return UTSObject.toGenericType(response.data, genericTypeT!!)
    }
}
