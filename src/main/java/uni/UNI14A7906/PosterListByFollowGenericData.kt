/*
 * Converts a response's data into the Java type given at construction; a null type throws
 * NullPointerException on invoke.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

class PosterListByFollowGenericData(private val genericTypeT: Type?) : (APIResponse<out Any>) -> Any? {
    override fun invoke(response: APIResponse<out Any>): Any? {
        return UTSObject.toGenericType(response.data, genericTypeT!!);
    }
}
