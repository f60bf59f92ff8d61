/*
 * Converts a response's data into genericType via UTSObject.toGenericType; if genericType is null,
 * the !! throws at invoke.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

/**
 * 数据转换函数, 将响应中的 data 转换为指定的泛型类型
 */
open class OrderDetailDataConverter(public open val genericType: Type?) : Function1<APIResponse<Any?>, Any?> {
    override operator fun invoke(response: APIResponse<Any?>): Any? {
        return UTSObject.toGenericType(response.data, genericType!!)
    }
}
