/*
 * Converts an APIResponse's data to the stored target type; a null type throws when this is
 * invoked.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

internal class GenericTypeConverter(private val genericType: Type?) : (APIResponse<*>) -> Any? {
    override fun invoke(getData: APIResponse<*>): Any? {
        return UTSObject.toGenericType(getData.data, genericType!!)
    }
}
