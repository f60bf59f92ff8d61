/*
 * Converts a response's data field into the generic type supplied at construction, using
 * UTSObject.toGenericType; a null type throws.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

internal class ViewCountResponseMapper(private val genericTypeT: Type?) : Function1<APIResponse<Boolean>, Boolean> {
    override fun invoke(response: APIResponse<Boolean>): Boolean {
        return UTSObject.toGenericType(response.data, genericTypeT!!)
    }
}
