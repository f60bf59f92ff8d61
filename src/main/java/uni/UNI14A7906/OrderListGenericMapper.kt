/*
 * Converts an APIResponse's data field to the stored type with UTSObject.toGenericType; a null
 * type throws at the !!.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

class OrderListGenericMapper(
    private val genericType: Type?
) : Function1<APIResponse<Any?>, Any?> {
    override fun invoke(response: APIResponse<Any?>): Any? = UTSObject.toGenericType(response.data, genericType!!)
}
