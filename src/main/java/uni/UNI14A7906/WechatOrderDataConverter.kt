/*
 * Converts only the response's data field, using the Type fixed at construction, so each instance
 * targets one type.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

/**
 * 将响应数据转换为指定的泛型类型
 */
open class WechatOrderDataConverter(private val genericType: Type) : (APIResponse<Any>) -> Any?  {
    override fun invoke(data: APIResponse<Any>): Any? {
        return UTSObject.toGenericType<Any>(data.data, genericType)
    }
}
