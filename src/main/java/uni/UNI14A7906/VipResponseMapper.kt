/*
 * Converts a response's data field to the generic type given at construction and returns it as
 * Any?.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject

import java.lang.reflect.Type

// 响应处理
class VipResponseMapper(private val genericTypeT: Type) : (APIResponse<*>) -> Any? {
    override fun invoke(response: APIResponse<*>): Any? {
        return UTSObject.toGenericType(response.data, genericTypeT)
    }
}
