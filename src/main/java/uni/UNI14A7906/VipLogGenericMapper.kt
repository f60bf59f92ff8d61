/*
 * Builds a function that converts an API response's data into a given reflected Type.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

class VipLogGenericMapper(
    private val genericType: Type?,
) : (APIResponse<*>) -> Any? {
    /**
     * A null genericType throws here, at call time, not at construction.
     */
    override fun invoke(response: APIResponse<*>): Any? = UTSObject.toGenericType(response.data, genericType!!)
}

@Suppress("NOT_USE_SAM_CONVERSION")
fun vipLogGenericMapper(genericType: Type?): (APIResponse<*>) -> Any? {
    return VipLogGenericMapper(genericType)
}
