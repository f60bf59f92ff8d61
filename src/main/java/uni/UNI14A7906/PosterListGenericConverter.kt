/*
 * Converts a response's data to the generic type given at construction; a null genericType makes
 * invoke throw NullPointerException.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

internal class PosterListGenericConverter(private val genericType: Type?): Function1<APIResponse<Any>, Any?> {
    override fun invoke(response: APIResponse<Any>): Any? {
        return UTSObject.toGenericType(response.data, this.genericType!!)
    }
}
