/*
 * Converts any APIResponse's data to the type given at construction; a null type throws at the !!
 * check.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

class GetChatIdDataConverter(private val genericTypeT: Type?) : Function1<APIResponse<*>, Any?> {
    override fun invoke(response: APIResponse<*>): Any? {
        return UTSObject.toGenericType(response.data, genericTypeT!!)
    }
}
