/*
 * Converts a response's data field into the given generic type; genericTypeT must be non-null.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

internal class ToGenericType(public val genericTypeT: Type?): Function1<APIResponse<*>, Any?> {
    override fun invoke(response: APIResponse<*>): Any? {
        return UTSObject.toGenericType(response.data, genericTypeT!!);
    }
}
