/*
 * Converts a response's data field to the target type supplied at construction, through
 * UTSObject.toGenericType.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

internal open class AddBlackUserGenericConverter (private val genericTypeT: Type): (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // A value that is not an APIResponse throws here.
        val response = value as APIResponse<Boolean>
        return UTSObject.toGenericType(response.data, genericTypeT);
    }
}
