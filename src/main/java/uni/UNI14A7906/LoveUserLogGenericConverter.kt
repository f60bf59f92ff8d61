/*
 * Turns a response's data into the type given at construction using UTSObject.toGenericType; a
 * null type throws at the not-null assertion.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject

import java.lang.reflect.Type


class LoveUserLogGenericConverter(private val genericType: Type?) : Function1<APIResponse<*>, Any?> {
    override fun invoke(response: APIResponse<*>): Any? {
        return UTSObject.toGenericType(response.data, genericType!!)
    }
}
